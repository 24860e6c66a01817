package app.chatstyle.fragments

import b3.StyleItem
import app.eventloop.b1_2
import app.eventloop.g0_2
import app.eventloop.w_2
import u7.x_2
import ub.p_2
import java.util.ArrayList

@qb.e_2(
    c = "apps.gstatussaver.fancytext.chatstylekeyboard.fragments.StylishChatFragment\$updateData\$1",
    f = "StylishChatFragment.kt",
    l = [168],
    m = "invokeSuspend"
)
/**
 * Rebuilds the fragment's style list from text, then switches to the main dispatcher to refresh
 * the adapter.
 */
class UpdateDataCoroutine(val text: String, val fragment: StylishChatFragment, completion: ob.d_2<UpdateDataCoroutine>?) :
    qb.g_2(completion), p_2<w_2, ob.d_2<lb.h_2>, Any> {
    private var javaLabel: Int = 0

    override fun d(scope: w_2, continuation: ob.d_2<lb.h_2>): Any {
        return (a(continuation) as UpdateDataCoroutine).g(lb.h_2.a)
    }

    override fun a(completion: ob.d_2<*>): ob.d_2<*> {
        return UpdateDataCoroutine(text, fragment, completion as ob.d_2<UpdateDataCoroutine>)
    }

    override fun g(result: Any?): Any {
        val coroutine_suspended = pb.a_2.COROUTINE_SUSPENDED
        // javaLabel is the resume point: 0 on the first run, 1 after the main-dispatcher call
        // resumes; any other value throws.
        when (javaLabel) {
            0 -> {
                x_2.k(result)
                // an empty text is shown with a sample text instead
                val data = if (text.isEmpty()) {
                    StylishChatFragment.getStyledTexts(fragment, "Hello World")
                } else {
                    StylishChatFragment.getStyledTexts(fragment, text)
                }
                // A fresh list is assigned before filling, so items from an earlier text never
                // remain.
                fragment.data = ArrayList()
                data.forEach {
                    // Throws if getStyledTexts returns a null entry.
                    fragment.data.add(StyleItem(it!!))
                }
                StylishChatFragment.onDataUpdated(fragment)
                // Set before the suspending call so that resuming lands in branch 1.
                javaLabel = 1
                val defaultDispatcher = g0_2.a
                val mainDispatcher: b1_2 = fc.m_2.a
                // If the switch suspends, the marker is returned and g runs again later with label
                // 1.
                if (a0.g_2.r(mainDispatcher, UpdateAdapterCoroutine(fragment, null), this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }

            1 -> {
                x_2.k(result)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

            }
        }
        return lb.h_2.a
    }

    @qb.e_2(
        c = "apps.gstatussaver.fancytext.chatstylekeyboard.fragments.StylishChatFragment\$updateData\$1\$2",
        f = "StylishChatFragment.kt",
        l = [],
        m = "invokeSuspend"
    )
    class UpdateAdapterCoroutine(var fragmentRef: StylishChatFragment, completion: ob.d_2<UpdateAdapterCoroutine>?) :
        qb.g_2(completion), p_2<w_2, ob.d_2<lb.h_2>, Any> {

        override fun a(completion: ob.d_2<*>): ob.d_2<*> {
            return UpdateAdapterCoroutine(fragmentRef, completion as ob.d_2<UpdateAdapterCoroutine>)
        }

        override fun d(scope: w_2, completion: ob.d_2<lb.h_2>): Any {
            return (a(completion) as UpdateAdapterCoroutine).g(lb.h_2.a)
        }


        override fun g(result: Any?): Any {
            x_2.k(result)
            // The adapter may not exist yet; the update is then skipped and data stays ready for
            // later.
            if (fragmentRef.styleAdapter != null) {
                fragmentRef.styleAdapter?.apply {
                    // The adapter receives the same list object as fragment.data.
                    items = fragmentRef.data
                    f()
                }
            }
            return lb.h_2.a
        }
    }
}
