package com.pribelio.custominterface;

/**
 * Receives a finished task's result string together with an int flag.
 */
public interface AsyncTaskCompleteListener {

    void onTaskCompleted(String result, int flag);
}
