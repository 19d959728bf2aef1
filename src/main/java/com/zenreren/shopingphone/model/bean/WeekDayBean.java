package com.zenreren.shopingphone.model.bean;

import java.util.List;

/** The task tab's reply: the check-in streak and the day's tasks with their states. */
public class WeekDayBean {
    private int errorCode;
    private JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    public static class JsonBean {
        /** Days checked in without a break. */
        private int continuity;
        private List<TrListBean> trList;

        public int getContinuity() {
            return continuity;
        }

        public List<TrListBean> getTrList() {
            return trList;
        }

        /** One task of the user: the task and how far it is done (0 open, 1 done, 2 collected). */
        public static class TrListBean {
            private int completestatus;
            private TaskListBean taskList;

            public int getCompletestatus() {
                return completestatus;
            }

            public TaskListBean getTaskList() {
                return taskList;
            }

            /** The task: its type (1 login .. 6 profile) and the coins it gives. */
            public static class TaskListBean {
                private int type;
                private String presentsg;

                public int getType() {
                    return type;
                }

                public String getPresentsg() {
                    return presentsg;
                }
            }
        }
    }
}
