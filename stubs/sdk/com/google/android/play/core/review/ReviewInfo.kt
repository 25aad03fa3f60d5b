// Stand-in for Play Core 1.x's ReviewInfo (com.google.android.play.core.review), which no registry
// serves at the versions tried: the token a review request hands to launchReviewFlow.
package com.google.android.play.core.review

class ReviewInfo internal constructor()
