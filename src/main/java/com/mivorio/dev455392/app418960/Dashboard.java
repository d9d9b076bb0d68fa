/*
 * Builds the start screen's grid from two parallel string arrays, one of class names and one of
 * captions, matched by position. Each cell's icon loads through one shared IconLoader. A tap hands
 * the class name and caption at that position to ActivityLauncher. onDestroy releases the loader's
 * icons.
 */
package com.mivorio.dev455392.app418960;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The start screen (activity 000): a grid with a cell for each screen, its icon and caption. A tap
 * launches the screen by its class name.
 */
public class Dashboard extends SherlockActivity implements ActivityClassNameProvider, AdapterView.OnItemClickListener {
    private IconLoader iconLoader;
    private String[] classNames;
    private String[] captions;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);

        // The loader is created before the adapter is set, because getView uses it for every cell.
        iconLoader = new IconLoader(new PicassoDrawableCache(this), this);
        classNames = getClassNamesArray(this);
        // Cells come from captions, and onItemClick indexes classNames by the same position, so
        // classNames must be at least as long as captions. With 5 captions and 4 class names, a
        // tap on cell 4 throws.
        captions = getResources().getStringArray(R.array.activity_000_titles);

        final GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new ArrayAdapter<String>(this, R.layout.dashboard_item, R.id.caption, captions) {
            @Override
            public View getView(final int position, final View convertView, final ViewGroup parent) {
                final View cell = super.getView(position, convertView, parent);
                final ImageView icon = (ImageView) cell.findViewById(R.id.icon);
                // A recycled cell drops its old icon; the tag lets only this position's icon in.
                icon.setImageDrawable(null);
                icon.setTag(position);
                // The callback gets both the view and its position, so it can compare them with
                // the tag set above.
                iconLoader.loadIcon(position, new WeakImageTargetCallback(icon, position));
                return cell;
            }
        });
        grid.setOnItemClickListener(this);
    }

    @Override
    public String[] getClassNamesArray(final Context context) {
        return context.getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The caption goes with the launch along with the class name.
        ActivityLauncher.launchActivityByName(this, classNames[position], captions[position]);
    }

    @Override
    protected void onDestroy() {
        // Icons are released before super.onDestroy, while the activity is still alive.
        iconLoader.recycleIcons();
        super.onDestroy();
    }
}
