/* Stand-in for a paging state made of its loaded parts (R8 merged it into paging.LoadStateHolder, which names it here). */
package pagingstate;

import loading.Snapshot;

public final class PagingState {
    public final ContentState content;
    public final Snapshot contentSnapshot;
    public final ListState list;
    public final Snapshot listSnapshot;
    public final MetaState meta;

    public PagingState(ContentState content, Snapshot contentSnapshot, ListState list, Snapshot listSnapshot, MetaState meta) {
        this.content = content;
        this.contentSnapshot = contentSnapshot;
        this.list = list;
        this.listSnapshot = listSnapshot;
        this.meta = meta;
    }
}
