package com.zenreren.shopingphone.ui.activity;

/**
 * The answer of Alipay's PayTask.pay: "resultStatus={9000};memo={...};result={...}". Each part is
 * read by its key; a part that is absent stays null.
 */
public class PayResulters {
    private String resultStatus;
    private String result;

    public PayResulters(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            int open = part.indexOf("={");
            if (open < 0 || !part.endsWith("}")) {
                continue;
            }
            String key = part.substring(0, open).trim();
            String value = part.substring(open + 2, part.length() - 1);
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("result")) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
