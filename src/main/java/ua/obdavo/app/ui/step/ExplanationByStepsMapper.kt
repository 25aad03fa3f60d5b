package ua.obdavo.app.ui.step

import app.ui.explanation.ExplanationByStepItem
import ua.obdavo.app.ui.step.payload.Step

/**
 * Turns the payload's steps into list items, numbered from one in the order given.
 */
class ExplanationByStepsMapper {

    fun map(steps: List<Step>): List<ExplanationByStepItem> =
        steps.mapIndexed { index, step ->
            ExplanationByStepItem(ExplanationByStepFragment.START_INDEX + index + 1, step)
        }
}
