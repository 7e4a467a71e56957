/*
 * Callback that receives a Question, the answer text, a correctness flag and the AppCompatDialog
 * involved.
 */
package com.evmeria.hah.interfaces;

import androidx.appcompat.app.AppCompatDialog;

import com.evmeria.hah.objects.livedoc.Question;

public interface OnAnswerListener {
    void onAnswer( Question question, String body, boolean correct, AppCompatDialog dialog);
}
