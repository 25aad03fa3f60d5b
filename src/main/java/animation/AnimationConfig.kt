package animation

/** Animation configuration, as the dependency graph provides it. */
class AnimationConfig
