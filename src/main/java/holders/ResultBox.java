/*
 * Mutable single-slot holder whose value can be replaced after construction.
 */
package holders;

/**
 * Holds one value.
 */
public final class ResultBox {
    public Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
