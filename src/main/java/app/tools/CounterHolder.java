package app.tools;

/**
 * A static counter shared across the process. It starts at zero in each new process.
 */
public class CounterHolder {
    public static int count = 0;
}
