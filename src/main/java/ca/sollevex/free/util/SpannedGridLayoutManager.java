/*
 * A RecyclerView layout manager for a vertical grid with a fixed column count. On each layout
 * pass, placeItems gives every position a cell rectangle from its SpanInfo. The cell size is then
 * taken from the available width and the aspect ratio, the scroll offset is kept in range, and
 * fill draws only the items that meet the visible band. Scrolling changes scrollOffset and calls
 * fill again, so cells, cellWidth and cellHeight must be set by onLayoutChildren before any
 * scroll.
 */
package ca.sollevex.free.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical grid of equal cells where an item may span several columns and rows. Items are put
 * in position order, each at the first free place, row by row, where its span fits.
 */
public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Called once per position on every layout pass, in ascending position order.
     */
    public interface GridSpanLookup {
        SpanInfo getSpanInfo(int position);
    }

    public static class SpanInfo {
        /**
         * Column spans wider than the grid are cut to the column count. Row spans are used as
         * given.
         */
        public final int columnSpan;
        public final int rowSpan;

        public SpanInfo(int columnSpan, int rowSpan) {
            this.columnSpan = columnSpan;
            this.rowSpan = rowSpan;
        }
    }

    private final GridSpanLookup spanLookup;
    private final int columns;
    /**
     * The cell height is the cell width multiplied by this ratio.
     */
    private final float cellAspectRatio;
    private boolean scrollEnabled = true;
    /**
     * Each item's place in cells: left/right are columns, top/bottom are rows.
     */
    private Rect[] cells = new Rect[0];
    /**
     * The number of rows placeItems used, counting the lowest row any item reaches.
     */
    private int rowCount;
    private int cellWidth;
    private int cellHeight;
    /**
     * The distance in pixels from the grid's top edge to the top of the visible area, kept between
     * 0 and getMaxScrollOffset.
     */
    private int scrollOffset;

    public SpannedGridLayoutManager(GridSpanLookup spanLookup, int columns, float cellAspectRatio) {
        this.spanLookup = spanLookup;
        this.columns = columns;
        this.cellAspectRatio = cellAspectRatio;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    /**
     * The lowest adapter position on screen, or RecyclerView.NO_POSITION when nothing is shown.
     */
    public int getFirstVisibleItemPosition() {
        // fill adds views in ascending position order, so child 0 always holds the lowest visible
        // position.
        return getChildCount() == 0 ? RecyclerView.NO_POSITION : getPosition(getChildAt(0));
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        // When false, RecyclerView sends no vertical scrolls here, so scrollVerticallyBy is not
        // called.
        return scrollEnabled;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Placement must run before fill, and the cell size must be set before the scroll offset
        // is clamped, because getMaxScrollOffset reads rowCount and cellHeight. For example, a
        // 1080 px width with no padding and 3 columns gives cellWidth 360, and a ratio of 1.5
        // gives cellHeight 540. Integer division drops any leftover pixels on the right.
        placeItems(state.getItemCount());
        cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
        cellHeight = Math.round(cellWidth * cellAspectRatio);
        // Clamped again because a smaller item count or a new size can leave the old offset past
        // the end.
        scrollOffset = Math.max(0, Math.min(scrollOffset, getMaxScrollOffset()));
        fill(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: with scrollOffset 100 and dy of -300, the offset becomes 0 and consumed is
        // -100. Returning less than dy tells RecyclerView that the edge was reached.
        int offset = Math.max(0, Math.min(scrollOffset + dy, getMaxScrollOffset()));
        int consumed = offset - scrollOffset;
        scrollOffset = offset;
        fill(recycler);
        return consumed;
    }

    private int getMaxScrollOffset() {
        // Example: 3 rows of 540 px in a 1200 px viewport give 1620 - 1200 = 420. Content shorter
        // than the viewport gives 0, so there is no scrolling.
        return Math.max(0, rowCount * cellHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    private void placeItems(int itemCount) {
        cells = new Rect[itemCount];
        List<boolean[]> taken = new ArrayList<>();
        int firstOpenRow = 0;
        for (int position = 0; position < itemCount; position++) {
            SpanInfo span = spanLookup.getSpanInfo(position);
            // Ensures that at least one start column exists for the inner loop to try.
            int columnSpan = Math.min(span.columnSpan, columns);
            Rect cell = null;
            // The search always ends, because isFree treats rows at or past taken.size() as empty,
            // so a row below all taken rows always fits.
            for (int row = firstOpenRow; cell == null; row++) {
                for (int column = 0; column + columnSpan <= columns && cell == null; column++) {
                    if (isFree(taken, row, column, columnSpan, span.rowSpan)) {
                        cell = new Rect(column, row, column + columnSpan, row + span.rowSpan);
                    }
                }
            }
            for (int row = cell.top; row < cell.bottom; row++) {
                // Rows are added only as far down as the item reaches.
                while (taken.size() <= row) {
                    taken.add(new boolean[columns]);
                }
                for (int column = cell.left; column < cell.right; column++) {
                    taken.get(row)[column] = true;
                }
            }
            cells[position] = cell;
            // Trace with 3 columns and spans (2,2),(1,1),(1,1),(1,1): item 0 takes columns 0-1 of
            // rows 0-1, and item 1 takes column 2 of row 0, which fills row 0, so firstOpenRow
            // becomes 1. Item 2 takes column 2 of row 1, so firstOpenRow becomes 2. Item 3 takes
            // column 0 of row 2, and rowCount ends at 3.
            while (firstOpenRow < taken.size() && isFull(taken.get(firstOpenRow))) {
                firstOpenRow++;
            }
        }
        rowCount = taken.size();
    }

    private static boolean isFree(List<boolean[]> taken, int row, int column, int columnSpan, int rowSpan) {
        // Rows that do not exist yet count as free.
        for (int r = row; r < row + rowSpan && r < taken.size(); r++) {
            for (int c = column; c < column + columnSpan; c++) {
                if (taken.get(r)[c]) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isFull(boolean[] row) {
        for (boolean cell : row) {
            if (!cell) {
                return false;
            }
        }
        return true;
    }

    /**
     * Lays out the items that meet the visible area, reusing the views already shown, and
     * recycles the views that scrolled out.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Every attached view goes to scrap first. Views still needed come back from
        // getViewForPosition, and any view left in scrap is recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int visibleBottom = scrollOffset + getHeight() - getPaddingTop() - getPaddingBottom();
        // Guards against an adapter that shrank after the last placeItems run.
        int count = Math.min(cells.length, getItemCount());
        for (int position = 0; position < count; position++) {
            Rect cell = cells[position];
            int top = cell.top * cellHeight;
            int bottom = cell.bottom * cellHeight;
            // Skips items lying entirely above the visible band or at or below its bottom edge.
            if (bottom <= scrollOffset || top >= visibleBottom) {
                continue;
            }
            View view = recycler.getViewForPosition(position);
            addView(view);
            int left = getPaddingLeft() + cell.left * cellWidth;
            int width = cell.width() * cellWidth;
            int height = bottom - top;
            // Converts from grid coordinates to screen coordinates by adding the top padding and
            // removing the scroll.
            top += getPaddingTop() - scrollOffset;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The view is measured to exactly its cell size, less its decoration insets and
            // margins, with the result clamped at 0 so a small cell never gives a negative size.
            Rect insets = new Rect();
            calculateItemDecorationsForChild(view, insets);
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, width - insets.left - insets.right
                            - params.leftMargin - params.rightMargin), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, height - insets.top - insets.bottom
                            - params.topMargin - params.bottomMargin), View.MeasureSpec.EXACTLY));
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
        }
        // The scrap list is copied first, because recycling a view takes it out of the list being
        // iterated.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }
}
