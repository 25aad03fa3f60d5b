/*
 * Collects the view model's notices and, on each emission, toggles the two notice rows, picks the
 * bottom sheet's peek coverage and sets the stars view's top margin. The margin is applied at once
 * when the banner container is laid out; otherwise the work goes to a TopMarginLayoutListener.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import app.binding.HomeScreenBinding
import home.groups.HomeGroupKind
import kotlinx.coroutines.flow.asStateFlow
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.v2.HomeScreenFragment
import ua.obdavo.app.ui.main.v2.widget.HomeBottomSheetLayout

// Shows the notice matching the first kind and adjusts the bottom sheet and animation margin.
suspend fun HomeScreenFragment.observeNotices(binding: HomeScreenBinding): Unit =
  homeViewModel.notices.asStateFlow().collect { kinds ->
    val hasNoticeKind = kinds.firstOrNull() != null
    // Only the first kind counts: OtherKind shows the dynamic price notice, EmptyKind the
    // verify-email notice, and an empty list hides both.
    val kind = kinds.firstOrNull()
    when (kind) {
      is HomeGroupKind.OtherKind -> {
        binding.llVerifyEmailNotice.visibility = View.GONE
        binding.llDynamicPriceNotice.visibility = View.VISIBLE
      }
      HomeGroupKind.EmptyKind -> {
        binding.llVerifyEmailNotice.visibility = View.VISIBLE
        binding.llDynamicPriceNotice.visibility = View.GONE
      }
      null -> {
        binding.llVerifyEmailNotice.visibility = View.GONE
        binding.llDynamicPriceNotice.visibility = View.GONE
      }
    }
    (binding.bottomSheetLayout.first as HomeBottomSheetLayout).peekHeightCoverage = (
      if (hasNoticeKind) {
        // The notice coverage is used whenever any first kind exists, whichever kind it is.
        resources.getInteger(R.integer.home_bottom_sheet_height_coverage_notice)
      } else {
        resources.getInteger(R.integer.home_bottom_sheet_height_coverage)
      }
    )
    val delta = resources.getDimensionPixelSize(R.dimen.home_animation_margin)
    val marginNormal = resources.getDimensionPixelSize(R.dimen.margin_normal)
    val menuContainer: View = binding.llBanners
    // With a notice, topMargin is delta plus marginNormal plus the banner height, for example 10 +
    // 16 + 100 = 126 px; without one it is just delta.
    if (menuContainer.isLaidOut && !menuContainer.isLayoutRequested) {
      var topMargin = delta
      if (hasNoticeKind) topMargin += marginNormal + menuContainer.height
      val marginLayoutParams =
        binding.lvHomeStars.layoutParams as ViewGroup.MarginLayoutParams
      marginLayoutParams.topMargin = topMargin
      binding.lvHomeStars.layoutParams = marginLayoutParams
    } else {
      // Before layout the banner height is not known, so a new listener is added on each emission
      // that reaches this branch.
      menuContainer.addOnLayoutChangeListener(
        TopMarginLayoutListener(
          binding = binding,
          animate = hasNoticeKind,
          animationDuration = marginNormal,
          height = delta,
        ),
      )
    }
  }
