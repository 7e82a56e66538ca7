/*
 * Holds four functions given at construction and hands them back through getters. The key and type
 * functions, both taking an Integer, are exposed through the nu4.a interface. The content and
 * itemContent functions use the ft4, sn3, mf3 and dt4 types. None of them is called here.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListItem implements nu4.a {
    private final Function2<ft4, Integer, sn3> content;

    private final mf3<dt4, Integer, Composer, Integer, jo9> itemContent;
    private final Function1<Integer, Object> key;
    private final Function1<Integer, Object> type;

    public LazyListItem(
            Function1<? super Integer, ? extends Object> key,
            Function2<? super ft4, ? super Integer, sn3> content,
            Function1<? super Integer, ? extends Object> type,
            mf3<? super dt4, ? super Integer, ? super Composer, ? super Integer, jo9> itemContent
    ) {
         // The constructor accepts wildcard-typed functions, and these unchecked casts narrow them
         // to the exact field types.
         this.key = (Function1<Integer, Object>) key;
         this.content = (Function2<ft4, Integer, sn3>) content;
         this.type = (Function1<Integer, Object>) type;
         this.itemContent = (mf3<dt4, Integer, Composer, Integer, jo9>) itemContent;
    }

    public final mf3<dt4, Integer, Composer, Integer, jo9> getItemContent() {
        return this.itemContent;
    }

    public final Function2<ft4, Integer, sn3> getContent() {
        return this.content;
    }

    @Override
    public Function1<Integer, Object> getKey() {
        return this.key;
    }

    @Override
    public Function1<Integer, Object> getType() {
        return this.type;
    }

}
