package unnamed

/**
 * The three answers of the feedback prompt. The constant names are what the prompt submits and
 * saves, so renaming one breaks restoring a saved prompt.
 */
enum class Rating {
    negative,
    neutral,
    positive
}
