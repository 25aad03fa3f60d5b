/*
 * Builds the article store through the component's factory, starting with no article, and
 * delegates every store call to it.
 */
package article

import com.arkivanov.mvikotlin.core.store.Store

internal class SupportArticleStore(
    component: SupportArticleComponent,
) : Store<SupportArticleIntent, State, SupportArticleEffect> by component.storeFactory.create(
    name = "SupportStoreFactory",
    initialState = State(),
    executorFactory = component::getFactory,
    reducer = component.reducer,
)
