// Stand-in for Play services' TaskCompletionSource: keeps the task's result or exception.
package tasks;

public final class TaskCompletionCallback {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        // Overwrites any earlier result, whereas TaskCompletionSource throws once its task is
        // complete.
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
