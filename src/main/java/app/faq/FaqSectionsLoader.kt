package app.faq

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import result.Result
import ua.obdavo.domain.models.profile.support.FAQSection
import zendesk.support.Category
import zendesk.support.HelpCenterProvider
import zendesk.support.Section

class FaqSectionsLoader(
    val provider: HelpCenterProvider?
) {
    // Loads the sections of the first Help Center category.
    suspend fun loadSections(): Result<List<FAQSection>> {
        // The callbacks throw on request errors, so those escape this function. Only an empty
        // category list, as with no provider, is returned as Result.Failure.
        val categories = suspendCancellableCoroutine<List<Category>> { continuation ->
            provider?.getCategories(CategoriesCallback(continuation))
                ?: continuation.resume(emptyList())
        }
        val categoryId = categories.firstOrNull()?.id
            ?: return Result.Failure(Throwable("Can't load Help Center categories"))
        val sections = suspendCancellableCoroutine<List<Section>> { continuation ->
            provider?.getSections(categoryId, SectionsCallback(continuation))
        }
        // A section without an id gets 0.
        return Result.Success(sections.map { section ->
            FAQSection(section.id ?: 0, section.name.toString())
        })
    }
}
