/*
 * Process-wide single Observable, created lazily under a lock.
 */
package com.mirodex.zjzzmsq.utils;

import java.util.Observable;

/**
 * App-wide message bus. Messages in use: "TOKEN", "finish", "PrePayActivity".
 */
public class MyObservable extends Observable {
    private static MyObservable instance;

    public static synchronized MyObservable getInstance() {
        if (instance == null) {
            instance = new MyObservable();
        }
        return instance;
    }

    public void postMessage(Object msg) {
        // java.util.Observable delivers nothing unless setChanged() comes first; observers then
        // run synchronously on the posting thread.
        setChanged();
        notifyObservers(msg);
    }
}
