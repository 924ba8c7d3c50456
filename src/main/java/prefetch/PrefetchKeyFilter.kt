package prefetch

import android.os.Bundle
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

// Kind 0 collects the prefetch configs of visited nodes into owner;
// any other kind tells whether the key is absent from the bundle held by owner.
class PrefetchKeyFilter(
    private val owner: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val config = (p1 as PrefetchFilterHolder).filterKey
            // The first visited node starts a new list; later nodes append to the same list.
            val list = owner.element as MutableList<PrefetchConfig?>?
            val sink = list?.also { it.add(config) } ?: mutableListOf(config)
            owner.element = sink
            // Matching nodes' subtrees are skipped, so nested configs are not collected.
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
        else -> {
            // True when no bundle is held or the bundle lacks the key.
            val key = p1 as String
            (owner.element as Bundle?)?.containsKey(key) != true
        }
    }
}
