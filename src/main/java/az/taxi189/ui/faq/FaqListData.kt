/*
 * Pairs a FAQ entry with a mutable expanded flag, initially false.
 */
package az.taxi189.ui.faq

import az.taxi189.entity.Faq

data class FaqListData @JvmOverloads constructor(
    val faq: Faq,
    var isExpanded: Boolean = false
)
