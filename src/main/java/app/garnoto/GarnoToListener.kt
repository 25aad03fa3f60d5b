/*
 * Snaps a RecyclerView laid out by PlanetLayoutManager to a page once scrolling settles. Non-idle
 * states set snapPending, and the next idle state turns it into a smooth scroll to the computed
 * position.
 */
package app.garnoto

import androidx.recyclerview.widget.RecyclerView
import ua.obdavo.app.ui.main.v2.widget.manager.PlanetLayoutManager

class GarnoToListener : RecyclerView.OnScrollListener() {
    private var snapPending = false
    private var targetPosition = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager
        // Other layout managers are ignored entirely, and snapPending is left unchanged.
        if (layoutManager !is PlanetLayoutManager) return

        if (newState == RecyclerView.SCROLL_STATE_IDLE && snapPending) {
            // Once scrolling settles, snap to the page the layout manager picks
            with(layoutManager) {
                val pagePosition = shiftAngle / pageAngle
                val withinCurPage = shiftAngle % pageAngle > pageAngle / 2 + direction * angleStep
                // The whole-page index comes from shiftAngle divided by pageAngle. The remainder
                // is compared with half a page, shifted by direction times angleStep.
                val passedNextPage = shiftAngle % pageAngle < pageAngle / 2 + direction * angleStep

                val newTargetPosition =
                    (if (chooseByDirection(withinCurPage, passedNextPage)) pagePosition + 1.0 else pagePosition).toInt() * 4
                if (targetPosition != newTargetPosition) {
                    targetPosition = newTargetPosition
                }
            }

            recyclerView.smoothScrollToPosition(targetPosition)
            // Clearing the flag means a later idle event only snaps after snapPending is set
            // again.
            snapPending = false
        } else {
            snapPending = true
        }
    }
}
