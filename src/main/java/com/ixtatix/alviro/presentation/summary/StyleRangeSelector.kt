/*
 * Function object that returns the character range a regex match covers.
 */
package com.ixtatix.alviro.presentation.summary

object StyleRangeSelector : (MatchResult) -> IntRange {
    override fun invoke(matchResult: MatchResult): IntRange {
        return matchResult.range
    }
}
