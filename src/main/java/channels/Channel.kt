package channels

/** A channel, as the dependency graph provides it. */
class Channel
