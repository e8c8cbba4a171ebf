package util

import androidx.transition.AutoTransition
import androidx.transition.Transition

/** The transition of the main screen's radar panel opening and closing; callers set its duration. */
fun createTransition(): Transition = AutoTransition()
