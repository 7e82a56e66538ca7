package unnamed

/**
 * The user's answer to the review prompt: the rating's name and the comment.
 */
data class UserFeedback(
    val rating: String,
    val comments: String
)
