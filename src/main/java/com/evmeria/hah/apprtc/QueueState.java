/*
 * Holds string constants naming queue and call states, and the private constructor stops
 * instances. The values differ in case, so exact comparisons must match it.
 */
package com.evmeria.hah.apprtc;

public final class QueueState {

  public final static String AWAITING_IN_QUEUE = "AWAITING_IN_QUEUE";
  public final static String AWAITING_IN_WAITING_ROOM = "AWAITING_IN_WAITING_ROOM";
  public final static String CALL_SETUP = "call_setup";
  public final static String CALL_IN_PROGRESS = "call_in_progress";
  public final static String NOT_IN_QUEUE = "not_in_queue";

  private QueueState() {
  }
}
