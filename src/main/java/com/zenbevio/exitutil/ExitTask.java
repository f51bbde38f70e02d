/*
 * Runnable whose run method terminates the running JVM with exit status 0.
 */
package com.zenbevio.exitutil;

final class ExitTask implements Runnable {

    ExitTask() {
    }

    @Override
    public void run() {
        System.exit(0);
    }
}
