/*
 * Carries the setup for a video quiz mini-game, which fastjson fills from the JSON keys named in
 * each @JSONField. The fields cover the on/off switch, how many questions are asked and how many
 * must be right, and the game type. They also hold the nested ExamGroupDto with the questions and
 * the counts and intervals for inserting ad and treasure-box videos. toString joins decoded labels
 * with most field values for logging.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.StringDecoder2;

@Keep
public class VideoInitBean {
    /**
     * These four constants are the numeric gameType values documented below, 0 through 3.
     */
    public static final int GAME_TYPE_EXCITATION = 0;
    public static final int GAME_TYPE_TREASURE_BOX = 1;
    public static final int GAME_TYPE_EXCITATION_TREASURE_BOX = 2;
    public static final int GAME_TYPE_CHALLENGE = 3;

    /**
     * 视频小游戏开关
     */
    @JSONField(name = "active")
    public boolean active;

    /**
     * 本次游戏需要完成的题目总数
     */
    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    /**
     * 本次游戏需要完成的题目总数中，需要正确的题目数
     */
    @JSONField(name = "correctTotal")
    public int correctTotal;

    /**
     * 游戏类型：0-激励视频，1-宝箱视频，2-激励和宝箱, 3-挑战赛
     * {@link #GAME_TYPE_EXCITATION}
     * {@link #GAME_TYPE_TREASURE_BOX}
     * {@link #GAME_TYPE_EXCITATION_TREASURE_BOX}
     * {@link #GAME_TYPE_CHALLENGE}
     */
    @JSONField(name = "gameType")
    public int gameType;

    /**
     * The nested object is parsed recursively into ExamGroupDto, its items and their answers; it
     * stays null when the key is absent.
     */
    @JSONField(name = "examGroupInfo")
    public ExamGroupDto examGroupInfo;

    @JSONField(name = "adIconUrl")
    public String adIconUrl;

    /**
     * 宝箱升级的右下角图标
     */
    @JSONField(name = "adBoxIconUrl")
    public String adBoxIconUrl;

    /**
     * Like the other int fields here, this reads as 0 when the JSON omits the key.
     */
    @JSONField(name = "adVideoStart")
    public int adVideoStart;

    @JSONField(name = "adVideoInterval")
    public int adVideoInterval;

    /**
     * 插入广告视频的时间间隔
     */
    @JSONField(name = "adVideoIntervalTime")
    public int adVideoIntervalTime;

    /**
     * 是否可以跳过宝箱视频
     */
    @JSONField(name = "canSkipReward")
    public boolean canSkipReward;

    /**
     * 宝箱视频的第一个播放数量
     */
    @JSONField(name = "adBoxStart")
    public int adBoxStart;

    /**
     * 宝箱视频的播放间隔
     */
    @JSONField(name = "adBoxInterval")
    public int adBoxInterval;

    /**
     * 视频的高度
     */
    @JSONField(name = "height")
    public int height;

    /**
     * 主要用来区分看广告之后可以跳过答错的题的广告之间的间隔题目数量
     */
    @JSONField(name = "answerAdInterval")
    public int answerAdInterval;

    /**
     * 剩余 answerBottom 道题的时候，不跳过答题数据
     */
    @JSONField(name = "answerBottom")
    public int answerBottom;

    /**
     * 可以直接设置超时的总的时间 (单位：秒)
     */
    @JSONField(name = "answerTimeoutSec")
    public long answerTimeoutSec;

    @Override
    public String toString() {
        // answerExamTotal, answerAdInterval and answerTimeoutSec do not appear in this text. A
        // null examGroupInfo or icon URL is concatenated as the word null.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + active + StringDecoder2.decode(new byte[]{}, new byte[]{}) + height + StringDecoder2.decode(new byte[]{}, new byte[]{}) + correctTotal + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adVideoStart + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adVideoInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adIconUrl + '\'' + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adBoxIconUrl + '\'' + StringDecoder2.decode(new byte[]{}, new byte[]{}) + answerBottom + StringDecoder2.decode(new byte[]{}, new byte[]{}) + gameType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adVideoIntervalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adBoxStart + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adBoxInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}) + canSkipReward + StringDecoder2.decode(new byte[]{}, new byte[]{}) + examGroupInfo + '}';
    }
}
