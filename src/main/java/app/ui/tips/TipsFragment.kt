package app.ui.tips

import fragments.BaseFragment

/**
 * Fragment of the tips screens: the dependency graph fills its logger and view model factory
 * (from BaseFragment) when it attaches.
 */
abstract class TipsFragment : BaseFragment()
