package com.pelsaNia.threeDLogoMaker.Templates;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.logo.editor.controls.LogoStyleSettings;
import app.teamlist.Team;
import app.teamlist.TeamAdapter;
import app.tools.ColorSwatch;

import com.pelsaNia.threeDLogoMaker.R;

import java.util.ArrayList;

/**
 * Lists the template images, which are the editor's background images. A tap opens the editor
 * with that image as the canvas background (TeamAdapter does this).
 */
public class MainTemplates extends AppCompatActivity {
    public ListView templatesList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templates);
        ArrayList<Team> teams = new ArrayList<>();
        for (ColorSwatch item : LogoStyleSettings.createBackgroundItems()) {
            teams.add(new Team(item.colorRes));
        }
        templatesList = findViewById(R.id.templatesList);
        templatesList.setAdapter(new TeamAdapter(this, teams));
    }
}
