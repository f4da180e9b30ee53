/*
 * Subclasses supply three steps and run fixes their order, so prepare's work always happens, even
 * when an ad that is built replaces its result.
 */
package ads.client;

/**
 * An ad request: it reports itself, then builds its ad through a given creator or the local one.
 */
public abstract class AdRequestBase {
    public abstract Object prepare();

    public abstract Object createWith(AdRequestCreator creator);

    public abstract Object createLocal();

    /** The built ad, or prepare's result when nothing was built. */
    public final Object run(AdRequestCreator creator) {
        Object prepared = prepare();
        Object ad = creator != null ? createWith(creator) : createLocal();
        return ad != null ? ad : prepared;
    }
}
