/*
 * Holds one drawable resource id for a logo entry in the team list.
 */
package app.teamlist;

public class Team {
    public int imageRes;

    public Team(Integer imageRes) {
        this.imageRes = imageRes;
    }
}
