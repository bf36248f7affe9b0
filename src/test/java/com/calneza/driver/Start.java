package com.calneza.driver;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start: runs the app under Robolectric (which runs only inside its JUnit runner) and reads the
 * device's commands from standard input. See README.md.
 */
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(DeviceSession.class);
        if (!result.wasSuccessful()) {
            result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
