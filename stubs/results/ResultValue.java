// Stand-in for a value a task future completes with.
package results;

public final class ResultValue {
}
