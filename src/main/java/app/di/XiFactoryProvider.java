/*
 * Each call to get() makes a new inner factory on the stored AppComponent2 and hands that
 * component in, so nothing is reused between calls.
 */
package app.di;


/**
 * Serves the injector factory of SupportArticleFragment (AppComponent2.SupportArticleFragmentInjectorFactory).
 */
public class XiFactoryProvider implements af.a_2<Object> {
    public final AppComponent2 component;

    public XiFactoryProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new SupportArticleFragmentInjectorFactory(this.component);
    }
}
