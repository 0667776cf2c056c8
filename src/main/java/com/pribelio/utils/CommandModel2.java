/*
 * Builds an FFmpeg-style argument string from a JSON template, adding an optional watermark input,
 * an optional video input with a start offset, and user text substitution. getTexts reads the
 * template's texts entries into TextsModel objects whose replaced values the caller can change.
 * getCommand chooses the filter and extra token lists from the watermark and video choices and
 * assembles the arguments in a fixed order. It then passes the command and the texts to
 * getAccurateCommand, which writes escaped text values over their replace keys. The reading, image
 * and static input helpers behave as in CommandModel.
 */
package com.pribelio.utils;

import android.content.Context;

import com.pribelio.model.ImagesModel;
import com.pribelio.model.TextsModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommandModel2 {

    /**
     * videoPath and trimmedDuration must be non-null, with "" meaning no video or no offset,
     * because both are compared with equals. All ten template arrays must exist, or the
     * JSONException yields "".
     */
    public String getCommand(Context context, String inputFolderPath, String jsonFilePath, String outputFilePath, ArrayList<ImagesModel> listOfImages, ArrayList<TextsModel> listOfTexts, boolean addWatermark, String videoPath, String trimmedDuration) {
        JSONObject jsonObject;
        String watermarkPath = Constants.getWatermarkPath(context);
        try {
            jsonObject = getJsonFileContent(jsonFilePath);

            if (jsonObject == null) {
                return "";
            }

            JSONArray imagesArray = jsonObject.getJSONArray("images");
            JSONArray staticInputsArray = jsonObject.getJSONArray("static_inputs");
            JSONArray arrayU = jsonObject.getJSONArray("u");
            JSONArray arrayK = jsonObject.getJSONArray("k");
            JSONArray arrayE = jsonObject.getJSONArray("e");
            JSONArray arrayA = jsonObject.getJSONArray("a");
            JSONArray arrayA1 = jsonObject.getJSONArray("a1");
            JSONArray arrayD = jsonObject.getJSONArray("d");
            JSONArray arrayS = jsonObject.getJSONArray("s");
            JSONArray arrayH = jsonObject.getJSONArray("h");

            String imagesCmdPart = getImagesCmd(imagesArray, listOfImages);
            String staticInputsCmdPart = getStaticInputs(staticInputsArray, inputFolderPath);

            String watermarkCmdPart = "";
            String videoCmdPart = "";
            // The watermark becomes an extra -i input placed after the static inputs and before
            // any video input.
            if (addWatermark)
                watermarkCmdPart = "-i " + watermarkPath;

            if (!videoPath.equals("")) {
                String trimmedStartTime = "";
                if (!trimmedDuration.equals(""))
                    trimmedStartTime = "-ss " + trimmedDuration + " ";
                // Example: videoPath /v.mp4 with trimmedDuration 5 gives -ss 5 -i "/v.mp4", so the
                // seek comes before that input.
                videoCmdPart = trimmedStartTime + "-i \"" + videoPath + "\"";
            }

            String arrayUCmdPart = getAllValueFromJsonArrayBySpace(arrayU);
            // Filter part: k by default, replaced depending on watermark and video input
            String arrayKCmdPart = "\"" + getAllValueFromJsonArrayBySpace(arrayK).trim() + "\"";
            String arrayA1CmdPart = "";

            // Four cases pick the tokens: no watermark and no video keeps k alone; watermark only
            // uses s; watermark and video use h plus a1; video only uses e plus a. The chosen
            // filter list is always trimmed and double-quoted as one argument, while the a or a1
            // tokens follow it unquoted.
            if (addWatermark && videoPath.equals("")) {
                arrayKCmdPart = "\"" + getAllValueFromJsonArrayBySpace(arrayS).trim() + "\"";
            } else if (addWatermark && !videoPath.equals("")) {
                arrayA1CmdPart = getAllValueFromJsonArrayBySpace(arrayA1).trim();
                arrayKCmdPart = "\"" + getAllValueFromJsonArrayBySpace(arrayH).trim() + "\"";
            } else if (!addWatermark && !videoPath.equals("")) {
                arrayA1CmdPart = getAllValueFromJsonArrayBySpace(arrayA).trim();
                arrayKCmdPart = "\"" + getAllValueFromJsonArrayBySpace(arrayE).trim() + "\"";
            }
            String arrayDCmdPart = getAllValueFromJsonArrayBySpace(arrayD);

            String command = imagesCmdPart.trim() + " " + staticInputsCmdPart.trim() + " " +
                    (watermarkCmdPart.equals("") ? "" : watermarkCmdPart + " ") +
                    (videoCmdPart.equals("") ? "" : videoCmdPart + " ") +
                    arrayUCmdPart.trim() + " " + arrayKCmdPart + " " +
                    (arrayA1CmdPart.equals("") ? "" : arrayA1CmdPart + " ") + arrayDCmdPart + " \"" + outputFilePath + "\"";
            // {folder_path} is replaced by the input folder plus a trailing slash only when the
            // template has a texts key; otherwise the placeholder stays in the command.
            if (jsonObject.has("texts")) {
                command = command.replace("{folder_path}", inputFolderPath + "/");
            }

            return getAccurateCommand(command, listOfTexts);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns null for an unreadable template or one without texts. It also returns null when any
     * text object lacks a required field, because that JSONException reaches the outer handler and
     * drops the whole list. replaced_value starts equal to value, so an untouched text substitutes
     * its default; dropdown is optional.
     */
    public ArrayList<TextsModel> getTexts(String jsonFilePath) {
        JSONObject jsonObject;
        try {
            jsonObject = getJsonFileContent(jsonFilePath);

            if (jsonObject == null) {
                return null;
            }
            if (!jsonObject.has("texts"))
                return null;
            JSONArray arrayTexts = jsonObject.getJSONArray("texts");
            ArrayList<TextsModel> arrayList = new ArrayList<>();
            for (int i = 0; i < arrayTexts.length(); i++) {
                JSONObject textObject = arrayTexts.getJSONObject(i);
                TextsModel textsModel = new TextsModel();
                textsModel.setType(textObject.getString("type"));
                textsModel.setFormat(textObject.getString("format"));
                textsModel.setLabel(textObject.getString("label"));
                textsModel.setValue(textObject.getString("value"));
                textsModel.setReplace_key(textObject.getString("replace_key"));
                textsModel.setReplaced_value(textObject.getString("value"));
                textsModel.setIs_time(textObject.getBoolean("is_time"));
                textsModel.setText_transform(textObject.getString("text_transform"));
                textsModel.setSeparator(textObject.getString("separator"));
                if (textObject.has("dropdown")) {
                    JSONArray dropdownArray = textObject.getJSONArray("dropdown");
                    ArrayList<String> newList = new ArrayList<>();
                    for (int j = 0; j < dropdownArray.length(); j++) {
                        try {
                            newList.add(dropdownArray.getString(j));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    textsModel.setDropdown(newList);
                }
                arrayList.add(textsModel);
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Filter placeholders other than {pythonf} are resolved before text substitution, so user text
     * containing them stays literal. {pythonf} is resolved afterwards, so it also applies inside
     * substituted text. Each text's replaced value then replaces every occurrence of its
     * replace_key.
     */
    private String getAccurateCommand(String command, ArrayList<TextsModel> listOfTexts) {
        System.out.println(command);
        command = command.replace("{pythoncomplex}", "filter_complex")
                .replace("{pythonmerge}", "alphamerge")
                .replace("{pythono}", "overlay")
                .replace("{pythonz}", "zoom");
        if (listOfTexts != null)
            for (int i = 0; i < listOfTexts.size(); i++) {
                try {
                    TextsModel textsModel = listOfTexts.get(i);
                    // The escapes are layered for the quoted filter argument. A backslash becomes
                    // four backslashes, ' becomes '\\\'', % and : each get three backslashes
                    // before them, and " becomes \". Backslashes are handled first so the ones
                    // added by later steps are not doubled again.
                    String replaceValue = textsModel.getReplaced_value().replaceAll("\\\\", "\\\\\\\\\\\\\\\\");
                    replaceValue = replaceValue.replaceAll("'", "'\\\\\\\\\\\\''");
                    replaceValue = replaceValue.replaceAll("%", "\\\\\\\\\\\\%");
                    replaceValue = replaceValue.replaceAll(":", "\\\\\\\\\\\\:");
                    replaceValue = replaceValue.replaceAll("\"", "\\\\\"");
                    command = command.replace(textsModel.getReplace_key(), replaceValue);


                } catch (Exception e) {
                    // A failure on one text, such as a null replaced value or key, is logged and
                    // the remaining texts are still applied.
                    e.printStackTrace();
                }
            }
        return command.replace("{pythonf}", "fade");
    }

    public JSONArray getImagesArray(String jsonFilePath) {
        JSONObject jsonObject;
        try {
            jsonObject = getJsonFileContent(jsonFilePath);

            if (jsonObject == null) {
                return null;
            }
            return jsonObject.getJSONArray("images");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * listOfImages needs an entry for each template image; get(i) past its end throws an exception
     * that neither this loop nor getCommand catches.
     */
    private String getImagesCmd(JSONArray imagesArray, ArrayList<ImagesModel> listOfImages) {
        String command = "";
        for (int i = 0; i < imagesArray.length(); i++) {
            try {
                command += getAllValueFromJsonArrayBySpace(imagesArray.getJSONObject(i).getJSONArray("prefix"));
                command += " \"" + listOfImages.get(i).getImagePath() + "\"";
                command += " " + getAllValueFromJsonArrayBySpace(imagesArray.getJSONObject(i).getJSONArray("postfix"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return command;
    }

    private String getStaticInputs(JSONArray staticInputsArray, String inputFolderPath) {
        String command = "";
        for (int i = 0; i < staticInputsArray.length(); i++) {
            try {
                // Each static input resolves its name inside inputFolderPath, e.g. bg.png in /x
                // gives "/x/bg.png", between its prefix and postfix tokens.
                command += getAllValueFromJsonArrayBySpace(staticInputsArray.getJSONObject(i).getJSONArray("prefix"));
                command += " \"" + inputFolderPath + File.separator + staticInputsArray.getJSONObject(i).getString("name") + "\"";
                command += " " + getAllValueFromJsonArrayBySpace(staticInputsArray.getJSONObject(i).getJSONArray("postfix"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return command;
    }

    /**
     * Each value is preceded by a space, e.g. ["-r","25"] gives " -r 25" and an empty array gives
     * "", which is why callers trim the parts.
     */
    private String getAllValueFromJsonArrayBySpace(JSONArray jsonArray) {
        String value = "";
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                value += " " + jsonArray.getString(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Returns null when the file is missing or not valid JSON: the inner catch leaves content
     * empty, and parsing that throws into the silent outer catch.
     */
    private JSONObject getJsonFileContent(String jsonFilePath) {
        JSONObject jsonObject = null;
        String content = "";
        try {
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(jsonFilePath))) {
                StringBuilder stringBuilder = new StringBuilder();

                String line = bufferedReader.readLine();
                while (line != null) {
                    stringBuilder.append(line);
                    line = bufferedReader.readLine();
                }
                content = stringBuilder.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            jsonObject = new JSONObject(content);
        } catch (Exception e) {
        }

        return jsonObject;
    }
}
