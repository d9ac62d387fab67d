package app.flow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to its last item, unless the screen is
 * loading or has reached the end. Subclasses give the screen's two flags (isEndReached and
 * isLoading, or under their other names canLoadPrevious and canLoadNext) and loadMore.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final int kind;

    public EndlessScrollListener(LinearLayoutManager layoutManager, int kind) {
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    public boolean isEndReached() {
        return canLoadPrevious();
    }

    public boolean isLoading() {
        return canLoadNext();
    }

    public boolean canLoadPrevious() {
        return false;
    }

    public boolean canLoadNext() {
        return false;
    }

    public abstract void loadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleCount = layoutManager.getChildCount();
        int totalCount = layoutManager.getItemCount();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        if (!isLoading() && !isEndReached() && firstVisible >= 0 && visibleCount + firstVisible >= totalCount) {
            loadMore();
        }
    }
}
