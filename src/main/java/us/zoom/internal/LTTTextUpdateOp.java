/*
 * Integer codes 0 through 5 for LTT text update operations: none, add, update, complete, delete
 * and translation not supported.
 */
package us.zoom.internal;

/**
 * Declared as an interface only to hold constants, so implementers can use them unqualified.
 */
public interface LTTTextUpdateOp {
    public static final int LTTTextUpdateOp_None = 0;
    public static final int LTTTextUpdateOp_Add = 1;
    public static final int LTTTextUpdateOp_Update = 2;
    public static final int LTTTextUpdateOp_Complete = 3;
    public static final int LTTTextUpdateOp_Delete = 4;
    public static final int LTTTextUpdateOp_TranslationNotSupported = 5;
}
