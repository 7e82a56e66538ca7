/*
 * Stateless function shared through INSTANCE that packs the latest category types, all postings
 * and filtered postings into a CategorizedPostings, keeping that argument order.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class PostingsCombiner extends Lambda implements Function3 {
    public static final PostingsCombiner INSTANCE = new PostingsCombiner();
    PostingsCombiner() {
        super(3);
    }

    public final BulletinBoardPresenter.CategorizedPostings invoke(List<BulletinBoardCategoryType> categoryTypes,
                                            List<BulletinPosting> allPostings,
                                            List<BulletinPosting> filteredPostings) {
        return new BulletinBoardPresenter.CategorizedPostings(categoryTypes, allPostings, filteredPostings);
    }

    @Override
    public Object invoke(Object categoryTypes, Object allPostings, Object filteredPostings) {
        // The presenter's combineLatest calls this overload; the casts check only that each value
        // is a List, not its element types.
        return invoke((List)categoryTypes, (List)allPostings, (List)filteredPostings);
    }
}
