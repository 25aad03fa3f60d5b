package animation

import android.animation.ObjectAnimator
import android.view.View

/** Класс, который хранит вью, для которых выполняется анимация. */
class SlideAnimationHolder(
		/** Основная view. */
		val contentView: View,
		/** Вьюха, которая анимируется отдельно. */
		val footerView: View
) {

	/** Анимация основного контента. */
	var contentAnimator: ObjectAnimator? = null

	/** Анимация для отдельно анимируемой вьюхи. */
	var panelAnimator: ObjectAnimator? = null

}
