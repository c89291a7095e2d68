// Stand-in for Play services' Task (not served by Maven Central). The app only writes it into a log line.
package com.google.android.gms.tasks;

public class Task<TResult> {
}
