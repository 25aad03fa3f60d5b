/*
 * Navigation arguments for the comment input screen, holding one optional comment. fromBundle
 * reads the comment only when the validator reports the key present, otherwise it stays null.
 * Equality, hash and text form depend on the comment alone, so two instances with equal comments
 * are equal.
 */
package app.tips2

import android.os.Bundle
import androidx.navigation.NavArgs
import placedetection.BundleArgsValidator

class ReviewCommentInputFragmentArgs(
    val comment: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewCommentInputFragmentArgs {
            var comment: String?
            if (BundleArgsValidator.hasArgument(bundle, "bundle", ReviewCommentInputFragmentArgs::class.java, "comment")) {
                comment = bundle.getString("comment")
            } else {
                comment = null
            }
            return ReviewCommentInputFragmentArgs(
                comment = comment
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewCommentInputFragmentArgs) return false
        if (comment != other.comment) return false
        return true
    }

    override fun hashCode(): Int {
        // A null comment hashes to 0, consistent with equals treating two nulls as equal.
        return comment?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ReviewCommentInputFragmentArgs(comment=$comment)"
    }
}
