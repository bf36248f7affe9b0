/*
 * Holds the result numbers of one match as int fields with plain getters and setters: score, rank,
 * kills, packet count, length, a new-longest flag, resurrections, survival time, match result and
 * a dead count. Every field starts at 0, and none is computed from another, so each must be set on
 * its own. Its ten fields include nine keys from the sample plus deadCount.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;

public class GameInfo implements Serializable {

    private static final long serialVersionUID = -5255600617451240425L;
    /**
     * score : 21000
     * rank : 1
     * killnum : 0
     * packet : 2
     * length : 30
     * isNewMostLength : 0
     * resurrection : 1
     * survival_time : 120
     * match_result : 0
     */

    private int score;
    private int rank;
    private int killnum;
    private int packet;
    private int length;
    /**
     * An int flag rather than a boolean; the sample shows 0, and nothing here limits it to 0 or 1.
     */
    private int isNewMostLength;
    private int resurrection;
    /**
     * The sample shows 120; this class states no unit and does no conversion.
     */
    private int survival_time;
    private int match_result;
    /**
     * Not among the sample keys, so it stays 0 unless set explicitly; toString prints it last.
     */
    private int deadCount;

    public int getDeadCount() {
        return deadCount;
    }

    public int getIsNewMostLength() {
        return isNewMostLength;
    }

    public int getKillnum() {
        return killnum;
    }

    public int getLength() {
        return length;
    }

    public int getMatch_result() {
        return match_result;
    }

    public int getPacket() {
        return packet;
    }

    public int getRank() {
        return rank;
    }

    public int getResurrection() {
        return resurrection;
    }

    public int getScore() {
        return score;
    }

    public int getSurvival_time() {
        return survival_time;
    }

    public void setDeadCount(int deadCount) {
        this.deadCount = deadCount;
    }

    public void setIsNewMostLength(int isNewMostLength) {
        this.isNewMostLength = isNewMostLength;
    }

    public void setKillnum(int killnum) {
        this.killnum = killnum;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setMatch_result(int match_result) {
        this.match_result = match_result;
    }

    public void setPacket(int packet) {
        this.packet = packet;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setResurrection(int resurrection) {
        this.resurrection = resurrection;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSurvival_time(int survival_time) {
        this.survival_time = survival_time;
    }

    @Override
    public String toString() {
        // Prints all ten fields in declaration order, ending with deadCount.
        return "GameInfo{" +
                "score=" + score +
                ", rank=" + rank +
                ", killnum=" + killnum +
                ", packet=" + packet +
                ", length=" + length +
                ", isNewMostLength=" + isNewMostLength +
                ", resurrection=" + resurrection +
                ", survival_time=" + survival_time +
                ", match_result=" + match_result +
                ", deadCount=" + deadCount +
                '}';
    }
}
