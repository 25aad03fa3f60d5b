/*
 * Displays one support article passed in through navigation arguments, together with a button for
 * contacting support. createBinding finds six child views by ID. onBindingCreated uses them to set
 * insets, the toolbar title from articleState, the contact button listener and back handling, and
 * then subscribes to the CartItem view model. State updates go to ObserveArticleStateJob and
 * labels go to ObserveZendeskChatJob. Loading is not started during view setup but in onResume,
 * which dispatches LoadArticle with the argument's article each time the fragment resumes.
 */
package ua.obdavo.app.ui.support.article

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import article.SupportArticleIntent
import articleview.ArticleState
import iu.BackClickListener
import iu.BackNavigationHandler
import articleview.CartItem
import iu.ObserveArticleStateJob
import iu.ObserveZendeskChatJob
import iu.SupportClickListener
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import app.binding.ToolbarButtonBinding
import insets.applyInsetsPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import javax.inject.Inject
import app.mvi.collectLabels
import app.mvi.collectState
import ua.obdavo.app.R
import zendesk.ZendeskChatBootHelper

class SupportArticleFragment : BaseBindingFragment<ToolbarButtonBinding>(R.layout.fragment_support_article) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var textRenderer: ZendeskChatBootHelper

    /**
     * Created lazily with the injected factory, so factory must be set before viewModel is first
     * read in onBindingCreated.
     */
    internal val viewModel by viewModels<CartItem> { factory }

    /**
     * Read from the navigation arguments. It supplies both the toolbar title and the article sent
     * with LoadArticle.
     */
    val articleState: ArticleState by navArgs()

    override fun createSystemBarStyle() = SystemBarStyle(true)

    override fun createBinding(view: View): ToolbarButtonBinding {
        // id tracks the last ID searched, so the exception below names the first view that is
        // missing. For example, if every view up to tb_support_article is found but
        // tv_article_body is not, the message reports tv_article_body.
        var id = R.id.appbar_view
        val appbarView = ViewBindings.findChildViewById<AppBarLayout>(view, id)
        if (appbarView != null) {
            id = R.id.btn_contact_support
            val btnContactSupport = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (btnContactSupport != null) {
                // The root view serves as both the binding root and its llRoot field, so it is
                // passed twice. The cast throws if the layout root is another type.
                val llRoot = view as LinearLayoutCompat
                id = R.id.scroll_view_root
                val scrollViewRoot = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
                if (scrollViewRoot != null) {
                    id = R.id.tb_support_article
                    val tbSupportArticle = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                    if (tbSupportArticle != null) {
                        id = R.id.tv_article_body
                        val tvArticleBody = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (tvArticleBody != null) {
                            id = R.id.tv_article_title
                            val tvArticleTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (tvArticleTitle != null) {
                                return ToolbarButtonBinding(
                                    llRoot,
                                    appbarView,
                                    btnContactSupport,
                                    llRoot,
                                    scrollViewRoot,
                                    tbSupportArticle,
                                    tvArticleBody,
                                    tvArticleTitle,
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingCreated(
        binding: ToolbarButtonBinding,
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)

        binding.llRoot.applyInsetsPadding(bottom = true)

        with(binding.toolbar) {
            title = articleState.title
            setNavigationOnClickListener(BackClickListener(this@SupportArticleFragment))
        }

        binding.appbarView.applyInsetsPadding(top = true)

        binding.button.setOnClickListener(SupportClickListener(this))

        // Registered against viewLifecycleOwner, so the callback goes away with the view and is
        // not stacked when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackNavigationHandler(this),
        )

        // New handler objects bound to this fragment are created on every view creation, and their
        // invoke methods are passed as the collector blocks.
        collectState(viewModel, block = ObserveArticleStateJob(this)::invoke)
        collectLabels(viewModel, block = ObserveZendeskChatJob(this)::invoke)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onBindingCreated and each return to
        // this screen. Each resume requests the article again, while the collectors registered in
        // onBindingCreated are already active.
        viewModel.dispatchIntent(SupportArticleIntent.LoadArticle(articleState.article))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
