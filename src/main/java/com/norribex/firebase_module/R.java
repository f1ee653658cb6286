package com.norribex.firebase_module;

public final class R {
    private R() {
        // Class cannot be instantiated.
    }
}
