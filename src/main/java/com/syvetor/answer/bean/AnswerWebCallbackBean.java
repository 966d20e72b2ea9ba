package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/** The page's answer to a question (pageSelect): the counts so far and the next questions. */
@Keep
public class AnswerWebCallbackBean {
    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    @JSONField(name = "correctTotal")
    public int correctTotal;

    @JSONField(name = "currChallengeCorrect")
    public int currChallengeCorrect;

    @JSONField(name = "exams")
    public List<ExamGroupDto.ExamItem> exams;
}
