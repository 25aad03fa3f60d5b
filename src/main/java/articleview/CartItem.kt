package articleview

import app.mvi.StoreViewModel
import article.State
import article.SupportArticleComponent
import article.SupportArticleEffect
import article.SupportArticleIntent
import article.SupportArticleStore

/**
 * View model of the support article screen: holds the article store built from its component.
 */
internal class CartItem(component: SupportArticleComponent) :
    StoreViewModel<SupportArticleIntent, State, SupportArticleEffect, SupportArticleStore>(
        SupportArticleStore(component)
    )
