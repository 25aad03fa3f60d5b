/*
 * A binder specialized for DashboardScreen.
 */
package app.ui.view

import app.ui.base.ItemBinder

interface DashboardHost : ItemBinder<DashboardScreen>
