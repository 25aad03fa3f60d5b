package app.cancellation

import reason.ReasonUI as ReasonUi

data class State(
    val reasons: List<ReasonUi> = emptyList(),
    val custom: ReasonUi = ReasonUi(id = Long.MAX_VALUE, text = ""),
    val selected: Long = -1,
    val progress: Boolean = true,
    val error: Throwable? = null,
) {
    val hasSelection: Boolean get() = selectedId != null || customReason != null

    // -1 means nothing is selected; Long.MAX_VALUE is the default id of the custom reason
    val selectedId: Long? get() = selected.takeIf { it != -1L && it != Long.MAX_VALUE }

    /**
     * Counts only while the custom reason is selected. Text "  hi " gives "hi", and blank text
     * gives null.
     */
    val customReason: String? get() = custom.text.trim().takeIf { selected == custom.id && it.isNotEmpty() }
}
