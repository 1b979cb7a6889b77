/*
 * Binds a list of Team entries to rows of the teams layout and loads each entry's image resource
 * with Glide. Tapping an image sets the static clicked flag and opens DrawingActivity with the
 * resource id under the "image" extra. Rows are recycled through a ViewHolder kept in the view
 * tag, so the click listener is replaced on every bind to point at the team now at that position.
 */
package app.teamlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.pelsaNia.threeDLogoMaker.DrawingActivity;
import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

public class TeamAdapter extends ArrayAdapter<Team> {

    public Context context;
    public ArrayList<Team> teams = new ArrayList<Team>();
    /**
     * Static, so once any logo is tapped it stays true for the whole process unless other code
     * resets it.
     */
    public static Boolean clicked = false;

    /**
     * The context must be an Activity: getView casts it to get a layout inflater, and the click
     * handler starts DrawingActivity from it.
     */
    public TeamAdapter(Context context, ArrayList<Team> teams)
    {
        // Pass our custom list layout.
        super(context, R.layout.teams , teams);
        this.context = context;
        this.teams = teams;
    }

    public static class ViewHolder {
        public ImageView image;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        final ViewHolder holder;
        // A null convertView means no recycled row is available, so the row and its holder are
        // built once and cached in the tag. Otherwise the cached holder is reused and no
        // findViewById lookup is repeated.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(R.layout.teams, parent, false);
            holder = new ViewHolder();
            holder.image = row.findViewById(R.id.sopa);
            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) row.getTag();
        }

        // The team is captured as final so the click listener opens the entry bound at this
        // position, not one bound later to the same recycled row.
        final Team team = teams.get(position);

        // Click to select a logo and continue to the drawingActivity.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               clicked = true;

               Intent intent = new Intent(TeamAdapter.this.context, DrawingActivity.class);
               Bundle b = new Bundle();

               b.putInt("image", team.imageRes);
               intent.putExtras(b);
               TeamAdapter.this.context.startActivity(intent);
            }
        });

        Glide.with(getContext()).load(team.imageRes).into(holder.image);
        return row;
    }
}
