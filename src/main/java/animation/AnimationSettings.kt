package animation

/** Animation settings, as the dependency graph provides them. */
class AnimationSettings
