// Stand-in for Firebase Cloud Messaging (firebase-messaging is not served by Maven Central). Push messaging is a
// Google service: nothing is subscribed, sent or received.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return new Task<>();
    }
}
