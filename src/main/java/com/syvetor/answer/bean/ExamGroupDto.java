/*
 * Models a group of quiz questions parsed by fastjson, with each @JSONField key mapped onto the
 * public field beside it. A payload becomes a map of shared URLs plus a list of question items,
 * and each item carries its own list of answer options. The toString methods join decoded labels
 * with field values.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

import unnamed.StringDecoder2;

@Keep
public class ExamGroupDto {
    @JSONField(name = "commonUrls")
    public Map<String, String> commonUrls;

    @JSONField(name = "exams")
    public List<ExamItem> exams;

    public static class ExamAnswer {
        @JSONField(name = "answerName")
        public String answerName;

        /**
         * A primitive boolean, so an option without this key parses as not correct.
         */
        @JSONField(name = "correct")
        public boolean correct;

        @Override
        public String toString() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{}) + answerName + '\'' + StringDecoder2.decode(new byte[]{}, new byte[]{}) + correct + '}';
        }
    }

    public static class ExamItem {
        @JSONField(name = "answerVos")
        public List<ExamAnswer> answerVos;

        @JSONField(name = "coverUrl")
        public String coverUrl;

        /**
         * Being an int, a missing or null examId parses as 0, not null.
         */
        @JSONField(name = "examId")
        public int examId;

        @JSONField(name = "playUrl")
        public String playUrl;

        @JSONField(name = "question")
        public String question;

        @Override
        public String toString() {
            // answerVos prints through List.toString, which calls ExamAnswer.toString on each
            // option.
            return StringDecoder2.decode(new byte[]{}, new byte[]{}) + answerVos + StringDecoder2.decode(new byte[]{}, new byte[]{}) + coverUrl + '\'' + StringDecoder2.decode(new byte[]{}, new byte[]{}) + examId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + playUrl + '\'' + StringDecoder2.decode(new byte[]{}, new byte[]{}) + question + '\'' + '}';
        }
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + commonUrls + StringDecoder2.decode(new byte[]{}, new byte[]{}) + exams + '}';
    }
}
