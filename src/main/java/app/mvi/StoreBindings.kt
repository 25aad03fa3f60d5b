/*
 * Fragment helpers that collect a store's labels or states only while the given lifecycle is at
 * least minActiveState, launching the collection in the fragment's lifecycleScope. The default
 * lifecycle reads viewLifecycleOwner, so calls relying on it must happen while the fragment has a
 * view.
 */
package app.mvi

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <Intent : Any, State : Any, Label : Any> Fragment.collectLabels(
    viewModel: StoreViewModel<Intent, State, Label, *>,
    lifecycle: Lifecycle = viewLifecycleOwner.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (Label) -> Unit,
) {
    // Labels are not deduplicated, so two equal labels in a row both reach block.
    viewModel.store.labels.flowWithLifecycle(lifecycle, minActiveState).onEach { block(it) }.launchIn(lifecycleScope)
}

fun <Intent : Any, State : Any, Label : Any> Fragment.collectState(
    viewModel: StoreViewModel<Intent, State, Label, *>,
    lifecycle: Lifecycle = viewLifecycleOwner.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (State) -> Unit,
) {
    // distinctUntilChanged sits after the lifecycle gate, so its memory survives a stop and
    // restart: the current state that is re-emitted on returning to STARTED is skipped if it
    // equals the last state delivered.
    viewModel.store.states.flowWithLifecycle(lifecycle, minActiveState).distinctUntilChanged()
        .onEach { block(it) }.launchIn(lifecycleScope)
}
