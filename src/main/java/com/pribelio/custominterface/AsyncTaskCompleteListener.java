package com.pribelio.custominterface;

/**
 * Receives a finished task's response string together with the request code it was sent with.
 */
public interface AsyncTaskCompleteListener {

    void onTaskCompleted(String response, int requestCode);
}
