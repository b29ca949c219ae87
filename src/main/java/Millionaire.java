/*
 * Runs a Swing quiz game in which keystrokes change a set of static flags and stage numbers, and
 * every screen is redrawn from that shared state. main loads the images, builds the frame and
 * attaches the key and window listeners; the question bank is read from a class resource when the
 * class is first initialised. Each key goes to KeyInputHandler.keyTyped, which tests mode flags in
 * a fixed order and then calls gameStart, checkIfFinal, the lifeline methods, result or showMenu.
 * Those methods only change fields and call panel.repaint, and paintComponent later draws whatever
 * gameStage and playStage select. A fifteen-level win appends the player's name to the
 * millionaires list, which the hall-of-fame screen reads back.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

//
// 	Millionaire class
//
//  This class represents a game called
//    Who Wants To Be A Millionaire.
//



//*****************************************************************************
// Class Name: Millionaire
//
// Instance Variables:
//
//	SEE VARIABLES BELOW. 
//
// Methods Defined:
//
//              main                     : Creates window 
//              paintComponent           : Paints to window
//              pause                    : Used to pause from milliseconds
//              showMenu                 : Shows main Menu screen
//              showInstructions         : Shows instruction screen
//              hallOfFame               : Shows Hall Of Fame Screen
//              gameStart                : Displays ready for questions screen
//              askQuestion              : Asks user for an answer
//              loadQs                   : Loads the questions from a text file
//              getQuestion              : Randomly selects a question
//              checkAnswer              : Checks if the user was correct
//              fiftyFifty               : Eliminates two answers
//              switchQuestion           : Allows user to switch question
//              doubleDip                : Allows two answers
//              result                   : sets what the outcome of the game 
//                                         was
//              levelPrize               : prize for the current level
//              checkIfFinal             : checks if user's final answer
//              askLeaveEarly            : asks whether or not user wants
//                                         to leave with current bank
//              leaveEarly               : give option to leave with cur.$
//              loadMillionaires         : loads the millionaires.txt file
//                                         to a string array
//              addMillionaire           : adds a name to the millionaires.txt
//                                         file
//*******************************************************************************




public class Millionaire extends JPanel 
{
   /**
    * The seven images are fetched in main and chosen by paintComponent according to gameStage and
    * playStage; infoScreen backs the intro, correct, incorrect and leave screens.
    */
   static Image infoScreen;              // Image variable

   static Image gameBG;                  // Image variable

   static Image hallBG;                  // Image variable

   static Image winnerBG;                // Image variable

   static Image instructions;            // Image variable


   static Image welcomeScreen;           // Image variable

   static Image menuImage;               // Image variable

   /**
    * The single Millionaire instance; every state-changing method calls panel.repaint, so none of
    * them may run before main assigns it.
    */
   static JPanel panel;
   
   static JFrame frame;

   static final int WINDOW_WIDTH = 1000;

   static final int WINDOW_HEIGHT = 750;
   
   /**
    * Top-level screen selector: WELCOME_SCREEN, MENU, INSTRUCTIONS, PLAY or HALL_OF_FAME. Any
    * other value, such as END_GAME, sends paintComponent to its final branch.
    */
   static int gameStage = 0;

   static final int WELCOME_SCREEN = 0;

   static final int MENU = 1;

   static final int INSTRUCTIONS = 2;

   static final int PLAY = 3;

   static final int END_GAME = 4;

   static final int CORRECT = 5;

   static final int INCORRECT = 6;

   static final int LEAVE = 7;

   static final int ASK_LEAVE = 8;

   static final int HALL_OF_FAME = 9;

   /**
    * INTRO and WINNER repeat the values of WELCOME_SCREEN and INSTRUCTIONS, and PLAY also serves
    * as a play stage; they don't collide because gameStage and playStage are compared separately.
    */
   static final int INTRO = 0;

   static final int WINNER = 2;

   /**
    * Sub-screen shown while gameStage is PLAY: INTRO, PLAY, ASK_LEAVE, CORRECT, INCORRECT, WINNER
    * or LEAVE.
    */
   static int playStage = INTRO;

   /**
    * These flags form the input mode read by keyTyped, which tests them in a fixed order: menu,
    * then double dip, then inside play mode ask-leave, final-answer check, back-to-menu and
    * next-question. A flag set earlier in that order hides the later ones.
    */
   static boolean inMenuMode = false;

   static boolean inPlayMode = false;

   static boolean inAskLeave = false;

   static boolean inCheckFinal = false;

   static boolean inDoubleDip = false;

   static boolean goBackToMenu = false;

   static boolean goToAskQuestion = false;

   /**
    * Offset of the question text within its row of questions; always a multiple of 5, since each
    * question takes five lines.
    */
   static int questionIndex = 0;

   /**
    * Current question number, 1 to 15, selecting row level-1 of questions; levels above 5 enable
    * leaving early and the final-answer prompt.
    */
   static int level = 1;

   /**
    * Position 1 to 4 (a to d) where getQuestion placed the correct answer.
    */
   static int correctAnswer = 0;

   /**
    * Money banked so far. After a correct answer it holds levelPrize for the level just cleared,
    * and a wrong answer replaces it with the guaranteed amount.
    */
   static int bank = 0;
   
   /**
    * The player's latest chosen position, 1 to 4; set by checkIfFinal for the y confirmation and
    * by the double-dip letter keys.
    */
   static int answer = 0;

   /**
    * Counts letters typed during double dip: 1 stores the first pick, and 2 stores the second and
    * settles the question. Only showMenu resets it.
    */
   static int doubleDipCounter = 0;

   static int [] doubleDipAnswers = new int[2];

   static char correctLetter = '!';

   static boolean fiftyFiftyUsed = false;

   static boolean switchQuestionUsed = false;

   static boolean doubleDipUsed = false;

   static String playerName = "";

   /**
    * Filled once when the class is initialised, before main runs; rows are levels, and each
    * question is five consecutive strings.
    */
   static String [][] questions = loadQs();

   /**
    * Hall-of-fame names, read up to the first null; room for at most 50.
    */
   static String [] millionaires = new String[50];

   static String playOutput = "";

   static String question = "";

   /**
    * Display strings for the four choices, each prefixed with its letter; fiftyFifty cuts two of
    * them down to the letter alone.
    */
   static String answer1 = "";

   static String answer2 = "";

   static String answer3 = "";

   static String answer4 = "";

   static String infoMessage = "";

   /**
    * Set only on a wrong answer, copied from the choice string at correctAnswer, so it includes
    * the letter prefix.
    */
   static String whatIsCorrectAnswer = "";

   //*************************************************************
   //
   // Method Name: main
   //
   // Purpose: always need this
   //
   // Algorithm:  creates window
   //
   //**************************************************************
   public static void main ( String [] args)
   {
      // Toolkit.getImage returns without waiting for the image data; drawImage with the panel as
      // observer repaints the panel as the data arrives.
      Toolkit toolkit = Toolkit.getDefaultToolkit();
      infoScreen = toolkit.getImage (
                  Millionaire.class.getResource("millionaire.jpg"));
      gameBG = toolkit.getImage (
                  Millionaire.class.getResource("playgame2.jpg"));
      hallBG = toolkit.getImage(
                  Millionaire.class.getResource("highscores.jpg"));         
      winnerBG = toolkit.getImage (
                  Millionaire.class.getResource("winner.jpg"));
      instructions = toolkit.getImage (
                  Millionaire.class.getResource("instructions.jpg"));
      welcomeScreen = toolkit.getImage (
                  Millionaire.class.getResource("welcome.jpg"));
      menuImage = toolkit.getImage (
                  Millionaire.class.getResource("menu.jpg")); 

      panel = new Millionaire();
      // The preferred size plus frame.pack makes the content area 1000 by 750, the size that the
      // fixed drawing coordinates in paintComponent assume.
      panel.setPreferredSize( new Dimension (WINDOW_WIDTH, WINDOW_HEIGHT));

      frame = new JFrame("Who Wants To Be A Millionaire");		 
      URL imageURL = Millionaire.class.getResource("mill.ico");
      frame.setIconImage(toolkit.getImage(imageURL));	      
      frame.add(panel);
      // Keys are listened for on the frame, not the panel, and requestFocus gives the frame focus
      // so that keyTyped receives them.
      frame.addKeyListener( new KeyInputHandler() );
      frame.addWindowListener( new ExitListener() );
      frame.requestFocus();
      frame.pack();
      frame.setVisible (true);

   }

   // Method to paint this component
   //**************************************************************
   //
   // Method Name: paintComponent
   //
   // Purpose: paints to the window
   //
   // Algorithm:  paints
   //
   //**************************************************************
   public void paintComponent ( Graphics page )
   {
		
      // Clears the background first. Every branch then redraws its whole screen from the static
      // fields, so a repaint after any state change shows the current stage.
      super.paintComponent (page);
      if (gameStage == WELCOME_SCREEN)
      {
         page.drawImage( welcomeScreen, 0, 0, this);   
      }
      else if (gameStage == MENU)
      {
         page.drawImage( menuImage, 0,0,this);
         
         page.setColor(Color.black);
         page.setFont(new Font("SansSerif",Font.BOLD,20));
         page.drawString("1) Play Game",235,585);
         page.drawString("2) Instructions",235,690);
         page.drawString("3) Hall of Fame",620,585);
         page.drawString("4) Exit",620,690);
         
         page.setColor(Color.white);	
         page.setFont(new Font("SansSerif",Font.BOLD,32));
         page.drawString("Please select one of the following:",240,500);
         
		
      } 	       
      else if (gameStage == INSTRUCTIONS)
      {
         page.drawImage( instructions, 0, 0, this);         
      } 
      else if (gameStage == HALL_OF_FAME)
      {
         page.drawImage(hallBG, 0,0, this);
         page.setColor(Color.white);
         page.setFont(new Font("SansSerif",Font.BOLD,36));
         page.drawString("ALL-TIME MILLIONAIRES",250,50);
         
         page.setColor(Color.black);
         page.setFont(new Font("SansSerif",Font.BOLD,16));
         // Names are drawn one per 25-pixel row starting at y 100; for example, the fourth name (i
         // = 3) lands at y 175. The first null ends the list.
         for (int i = 0; i < millionaires.length; i++)
         {
            if (millionaires[i] == null)
               break;
            else
               page.drawString(millionaires[i],425,100+(i*25));
         }
         page.setColor(Color.white);
         page.drawString("Press any key to return to menu",357,725);
         
      }
      else if (gameStage == PLAY)
      {	 
         // White 20-point bold is used by all the play sub-screens; branches that enlarge the font
         // set it back afterwards.
         page.setColor(Color.white);
         page.setFont(new Font("SansSerif",Font.BOLD,20));
         if (playStage == INTRO)
         {
            page.setColor(Color.white);
            page.drawImage( infoScreen,0,0,this); 
			
            page.drawString(playOutput,330,75);
         }
         else if (playStage == PLAY)
         {
            page.drawImage( gameBG,0,0,this);
            page.drawString(playerName,50,70);
            page.drawString("$" + Integer.toString (bank),50,148);
            page.drawString(infoMessage,75,200);
            page.drawString(question,75,300);          
            page.drawString(answer1,110,435);
            page.drawString(answer2,570,435);
            page.drawString(answer3,110,515);
            page.drawString(answer4,570,515); 
         
		
			
            // A 150-point X is stamped over each used lifeline at x 490, 640 and 792. The font is
            // restored to 20 so that strings drawn later keep their size.
            if (fiftyFiftyUsed)
            {
               page.setFont(new Font("SansSerif",Font.BOLD,150));
               page.drawString("X",490,144);
               page.setFont(new Font("SansSerif",Font.BOLD,20));
            }
            if (switchQuestionUsed)
            {
               page.setFont(new Font("SansSerif",Font.BOLD,150));
               page.drawString("X",640,144);
               page.setFont(new Font("SansSerif",Font.BOLD,20));
            }
            if (doubleDipUsed)
            {
               page.setFont(new Font("SansSerif",Font.BOLD,150));
               page.drawString("X",792,144);
               page.setFont(new Font("SansSerif",Font.BOLD,20));
            }
         }
         
         else if (playStage == ASK_LEAVE)
         {
            // Same as the question screen but without the four answers, so the player decides
            // whether to leave before seeing the choices.
            page.drawImage( gameBG,0,0,this);
            page.drawString(playerName,50,70);
            page.drawString("$" + Integer.toString (bank),50,148);
            page.drawString(infoMessage,75,200);
            page.drawString(question,75,300);
            if (fiftyFiftyUsed)
            {
               page.setFont(new Font("SansSerif",Font.BOLD,150));
               page.drawString("X",490,144);
               page.setFont(new Font("SansSerif",Font.BOLD,20));
            }
            if (switchQuestionUsed)
            {
               page.setFont(new Font("SansSerif",Font.BOLD,150));
               page.drawString("X",640,144);
               page.setFont(new Font("SansSerif",Font.BOLD,20));
            }
            if (doubleDipUsed)
            {
               page.setFont(new Font("SansSerif",Font.BOLD,150));
               page.drawString("X",792,144);
               page.setFont(new Font("SansSerif",Font.BOLD,20));
            }
         }
         
         else if (playStage == INCORRECT)
         {
            page.setColor(Color.white);
            page.drawImage( infoScreen, 0, 0, this);
			
            page.drawString(playOutput,230,25);
            
            page.drawString("Press any key to return to the menu",
                  300,735);
            // whatIsCorrectAnswer already carries its letter, so this shows both the letter and
            // the text.
            page.drawString("The correct answer was " +
                  whatIsCorrectAnswer,300,675);
         }
         else if (playStage == CORRECT)
         {
            page.setColor(Color.white);
            page.drawImage( infoScreen, 0, 0, this);
            page.drawString(playOutput,300,25);
            page.drawString("Press any key to go to the next question",
                  282,735);
         }
         else if (playStage == WINNER)
         {
            page.setColor(Color.white);
            page.drawImage( winnerBG, 0, 0, this);
			
            page.drawString(playOutput,110,120);
            page.drawString("Press any key to return to menu", 
                  325,600);			
         }
			
         else if (playStage == LEAVE)
         {
            page.setColor(Color.white);
            page.drawImage( infoScreen, 0,0,this);
            page.drawString(playOutput, 350,25);
			
         } 
         	    
			
      }
      
      else
      {
         page.setColor(Color.blue);
         page.setFont(new Font("SansSerif",Font.BOLD,36));			
         page.drawString("Thanks for Playing!", 280,300);
      } 
      
   }
   
   
//------------------------------------
//
// KeyInputHandler class
//
//------------------------------------	
	
   private static class KeyInputHandler extends KeyAdapter
   {
		
   //--------------------------------		
   //
   // keyTyped event
   //
   // Purpose - to take appropriate action based on the
   //           key that was pressed
   //--------------------------------		
		
   // Respond to key-typed events
   
      public void keyTyped (KeyEvent event)
      {	
		
         // KeyEvent.VK_ESCAPE equals the escape character's code, 27, so typing Escape exits from
         // any screen. With no mode flag set, as on the welcome screen, any key falls to the final
         // else and opens the menu.
         if (event.getKeyChar() == KeyEvent.VK_ESCAPE)
            System.exit (0);
         else if (inMenuMode) 
         {
            // allow only valid menu choices to be selected
            switch (event.getKeyChar())
            {
               case '1': gameStart ();
                  break;
               case '2': showInstructions ();
                  break;
               case '3': hallOfFame ();
                  break;
               case '4': System.exit (0);
                  break;
                       
            }
         }
		
         else if(inDoubleDip)
         {		
                 
            // Each letter counts as one pick, so pressing the same letter twice fills both picks
            // with it. Keys other than the letters and 4 are ignored until both picks are made.
            switch (event.getKeyChar())
                    
            {
               case 'a' :
               case 'A' : doubleDipCounter ++;
                  answer = 1;
                  doubleDip();
                  break;
               case 'b' :
               case 'B' : doubleDipCounter ++;
                  answer = 2;
                  doubleDip();
                  break;
               case 'c' :
               case 'C' : doubleDipCounter ++;
                  answer = 3;
                  doubleDip();
                  break;
               case 'd' :
               case 'D' : doubleDipCounter ++;
                  answer = 4;
                  doubleDip();
                  break;

               // leaveEarly acts only above level 5, where it also ends double-dip mode; at lower
               // levels this key changes nothing and double-dip mode stays on.
               case '4': leaveEarly ();
                  break;
            }
         }

		
			
         else if(inPlayMode)
         {		 
            if (inAskLeave)
            {
               // Only 4 (leave with the bank) and 5 (continue) do anything here. Key 5 switches to
               // playStage PLAY, revealing the answers of the question that askLeaveEarly already
               // loaded.
               switch (event.getKeyChar())
               {
                          
                  case '4': inAskLeave = false;
                     infoMessage = "";
                     leaveEarly ();
                     break;
                  case '5': inAskLeave = false;
                     infoMessage = "";
                     playStage = PLAY;
                     panel.repaint();
                     break;
               }
            }
            else if (inCheckFinal)
            {
               // y submits the position stored by checkIfFinal; n only clears the prompt and
               // leaves the question open for another letter.
               switch (event.getKeyChar())
               {
                          
                  case 'y' : 
                  case 'Y' : infoMessage = "";
                     inCheckFinal = false;					      
                     result(checkAnswer(answer));
                     break;
                  case 'n' : 
                  case 'N' : infoMessage ="";
                     inCheckFinal = false;
                     panel.repaint();
                     break;
               }
            }
				
            else if (goBackToMenu)
            {
               // Any key returns to the menu after a result, leave, instructions or hall-of-fame
               // screen. This branch is reached only once inPlayMode has been set; otherwise the
               // final else below does the same.
               switch (event.getKeyChar())
				   
               {
					   
                  default: goBackToMenu = false;
                     showMenu();
                     break;
               }
            }
				
            else if (goToAskQuestion)
            {
               switch (event.getKeyChar())
               {
                  default: goToAskQuestion = false;
                     // After level 5 is cleared, level is 6, so from then on the player is offered
                     // to leave before each new question.
                     if (level > 5) 
                        askLeaveEarly ();
                     else 
                        askQuestion();
                     break;
               }
            }
            else
            {
               // Letters pick an answer and digits use lifelines. Repeating a used lifeline's key
               // does nothing, because each lifeline method checks its used flag.
               switch (event.getKeyChar())
               {
                  case 'a' :
                  case 'A' : checkIfFinal (1);
                     break;
                  case 'b' :
                  case 'B' : checkIfFinal (2);
                     break;
                  case 'c' :
                  case 'C' : checkIfFinal (3);
                     break;
                  case 'd' :
                  case 'D' : checkIfFinal (4);
                     break;

                  case '1' : fiftyFifty ();
                     break;
                  case '2' : switchQuestion ();
                     break;
                  case '3' : doubleDip ();
                     break;
                  case '4' : leaveEarly ();
                     break;
               }
            }
         }
			
         else
            showMenu ();		  
			
      }                
   }
   
//------------------------------------
//
// Exit Listener class
//
//------------------------------------
	
   private static class ExitListener extends WindowAdapter
   {
      public void windowClosing ( WindowEvent event )
      {
         // Closing the window ends the whole process immediately.
         System.exit (0);
      }
   }
	
// Helper Methods
   
//*************************************************************
// Method Name: pause
// 
// Purpose: holds execution for a particular time limit.
//          Used to allow time for window drawing
//          and more user-friendly.
// 
// Algorithm:  1) sleeps thread using thread.sleep()
//
//*************************************************************
   private static void pause (int milliseconds)
   {
      try
      {
         // Sleeps the calling thread; an interrupt ends the pause early and is otherwise ignored.
         Thread.sleep (milliseconds);
      }		  
      catch (InterruptedException exception)
      {}
		
   }
	
//*************************************************************
// Method Name: showMenu
// 
// Purpose: Brings user to Menu
// 
// Algorithm:  1) sets the corresponding game stages
//
//*************************************************************   	
   private static void showMenu()
   {
      // Resets what a new game needs: the stages, back-to-menu flag, bank, level, lifeline flags
      // and double-dip count. Flags such as inPlayMode keep their values, but inMenuMode is tested
      // before them in keyTyped.
      gameStage = MENU;
      playStage = INTRO;
      inMenuMode = true;
      goBackToMenu = false;
      bank = 0;
      fiftyFiftyUsed = false;
      switchQuestionUsed = false;
      doubleDipUsed = false;
      doubleDipCounter = 0;
      level = 1;
      panel.repaint();
   
   }
//*************************************************************
// Method Name: showInstructions
// 
// Purpose: shows Instructions
// 
// Algorithm:  1) sets the corresponding game stages
//             2) sets the instructions image to the background
//
//*************************************************************   	
   private static void showInstructions()
   {
      gameStage = INSTRUCTIONS;
      // Lets the next key return to the menu through the goBackToMenu branch when a game has run
      // before; otherwise keyTyped's final else does it, and showMenu clears the flag either way.
      goBackToMenu = true;
      inMenuMode = false;
      panel.repaint();     
	
   }
//*************************************************************
// Method Name: hallOfFame
// 
// Purpose: Shows the Hall Of Fame screen
// 
// Algorithm:  1) sets the corresponding game stages
//             2) Calls to read in millionaires.txt file
//
//*************************************************************   	
   private static void hallOfFame ()
   {
      gameStage = HALL_OF_FAME;
      goBackToMenu = true;
      inMenuMode = false;
      // The list is reread from the resource each time this screen opens, so names written since
      // start-up appear.
      loadMillionaires();
      panel.repaint();
   }

//*************************************************************
// Method Name: gameStart
// 
// Purpose: Brings user from the Menu screen to the Welcome
//          to the game
// 
// Algorithm:  1) sets the corresponding game stages
//             2) asks user to enter their name
//
//*************************************************************
	  
   private static void gameStart()
   {
      gameStage = PLAY;
      playStage = INTRO;
      inMenuMode = false;	
      playOutput = "HELLO, AND WELCOME TO...";
      panel.repaint(); 
      // showInputDialog is modal, so gameStart waits inside this key event until the player
      // answers. The repaint queued above draws the greeting behind the dialog.
      playerName = JOptionPane.showInputDialog(panel, 
            "Please enter your name, lucky contestant!");
      // A cancelled or closed dialog gives null, which drawString cannot draw; it counts as an
      // empty name.
      if (playerName == null)
      {
         playerName = "";
      }
      playOutput = "Tonight's contestant is " + playerName + "!";
      panel.repaint();
      JOptionPane.showMessageDialog(frame,"Click 'OK' when you are ready " +
         "to begin!","Who Wants to be a Millionaire",JOptionPane.INFORMATION_MESSAGE);	
      // Starts at level 1, which showMenu set before the menu was shown.
      askQuestion();
   }

//*************************************************************
// Method Name: askQuestion
// 
// Purpose: Displays the Question screen
// 
// Algorithm:  1) sets the corresponding game stages
//             2) calls to load a random question
//             3) sets stage to play stage
//
//*************************************************************
   public static void askQuestion ()
   {
      // Routes later keys to the play branch of keyTyped; no code shown here ever clears it.
      inPlayMode = true;
      getQuestion ();
      playStage = PLAY;
      panel.repaint();
   }

//*************************************************************
// Method Name: loadQs
// 
// Purpose: Loads the question from the text file.
// 
// Algorithm: 1) Initializes a new string array
//            2) Connects to file, loads questions, 
//               answers, into array
//
//*************************************************************
	
   public static String [][] loadQs ()
   {
      // Fixed layout: row 0 (level 1) takes 25 lines, or five questions; rows 1 to 3 take 20
      // lines, or four questions; rows 4 to 14 take 15 lines, or three. That is 250 lines in level
      // order. Each question is its text followed by four answers, the first of which is the
      // correct one.
      String [][] questionArray = new String [15][25];
      try
      {
         BufferedReader reader = new BufferedReader(new InputStreamReader(
                  Millionaire.class.getResourceAsStream("questions.txt")));
         
         
         reader.mark (Short.MAX_VALUE);
         
         for (int o = 0; o < 25; o++)
         {				
            questionArray [0][o] = reader.readLine();
				
         }
         
         for (int j = 1; j < 15; j ++)
         {                       
            
            // j above 3 covers levels 5 to 15. The number of questions read for each row must
            // match the ranges getQuestion draws from.
            if (j > 3)
            {
               for (int i = 0; i < 15; i ++)
               {                
                  
                  questionArray[j][i] = reader.readLine();
                             
               }  
               
            }
            else
            {
               
					
               for (int i = 0; i <20; i ++)
               {                        
						  
                  questionArray[j][i] = reader.readLine();
					
               }  
				 
				 
            }
			  
         }
		  
         
         reader.close();
      }
      catch( Exception ex )
      {
         // A file with too few lines raises no exception: readLine returns null and those entries
         // stay null. Other failures are printed, and the partly filled array is still returned.
         ex.printStackTrace();
         System. out. println ("File Input Error Questions");
      }
      
      return questionArray;         
   }

//*************************************************************
// Method Name: getQuestion
// 
// Purpose: Randomly gets a question from questions.txt
// 
// Algorithm: 1) Randomizes the order of the answers
//            2) Randomly picks a question for the current level
//              
//*************************************************************	
   public static void getQuestion ()
   {
      // order is a rotation of 1 to 4 starting at a random value; for example, order[0] = 3 gives
      // {3,4,1,2}. Position r shows the answer line at offset order[r], and offset 1 is the
      // correct answer, so with {3,4,1,2} the correct answer appears at c.
      int [] order = new int[4];
      
      order[0] = 1 + (int)(Math.random() * 4);
      
      for (int g = 1; g < 4; g ++)
      {
         if (order[g-1] + 1 < 5)
            order[g] = order[g-1] + 1;
         else
            order[g] = 1;   		
      }
      
      // Picks where the question starts. Level 1 picks 0, 5, 10, 15 or 20; levels 2 to 4 pick 0 to
      // 15; levels 5 and up pick 0, 5 or 10. This matches how many questions loadQs stores in each
      // row.
      if (level ==1) 
         questionIndex = (int)(Math.random() * 5) * 5;
      else if (level <5)
         questionIndex = (int)(Math.random() * 4) * 5;
      else
         questionIndex = ((int)(Math.random() * 3 ) * 5);
		
      // correctAnswer becomes the position r+1 whose order value is 1; with {3,4,1,2} that is 3,
      // so correctLetter is 'C'.
      for (int r = 0; r < 4; r ++)
      {
         if (order[r] == 1)     
            correctAnswer = r+1;	
      }
      
      // determine which Letter is the correct answer when its
      // time to print the letter
      switch (correctAnswer)
      {
         case 1: correctLetter = 'A';
            break;
         case 2: correctLetter = 'B';
            break;
         case 3: correctLetter = 'C';
            break;
         case 4: correctLetter = 'D';
            break;
      }
      
      // Prefixes the level number; level 7, for example, gives "7. " before the text.
      // switchQuestion compares this full string to detect a repeat.
      question = level + ". " + questions[level -1][questionIndex];
   
      answer1 = "a) " + questions[level -1][questionIndex + order[0]];
      answer2 = "b) " + questions[level -1][questionIndex + order[1]];
      answer3 = "c) " + questions[level -1][questionIndex + order[2]];
      answer4 = "d) " + questions[level -1][questionIndex + order[3]];
		
   }
   
//*************************************************************
// Method Name: checkAnswer
// 
// Purpose: checks if the answer is correct or not
//
// Algorithm: 1) checks if class variable correctAnswer is
//                equivalent to the answer given
//            2) returns a boolean value
//
//*************************************************************
   public static boolean checkAnswer(int choice)
   {
      // Compares a position with correctAnswer; any value other than the stored position,
      // including 0, gives false.
      if (choice == (correctAnswer))
         return true;
	   
      return false;	  
   }
   
//***************************************************************************
// Method Name: fiftyFifty
// 
// Purpose: Implement that lifeline to remove two wrong answers
//
//
// Algorithm:1) Get two random numbers representing two of the answers
//           2) if those two numbers are either the right answer or if
//              they're the same answer, try again
//           3) Removes the text of the two wrong answers, leaving the letter
//           4) Sets boolean variable fiftyFiftyUsed to true
//           5) Repaints the panel
//
//***************************************************************************
   public static void fiftyFifty()
   {
      int [] picks = new int[2];
      
      if (!fiftyFiftyUsed)
      {
         // Decrementing o repeats a draw that hit the correct answer, so each pick ends up on a
         // wrong position.
         for (int o = 0; o < 2; o++)
         {
            picks[o] = (int)((Math.random() * 4) + 1);
            if (picks[o] == correctAnswer)
               o--;	
         }
         
         
         // Redraws the second pick until it differs both from the first pick and from the correct
         // answer. Three wrong positions exist, so a distinct one is always available.
         while ((picks[0] == picks [1]) || (picks[1]== correctAnswer))
            picks[1] = (int)((Math.random() * 4) + 1);
			
         
         // Only the text is removed. The letter and its key remain, and choosing a blanked letter
         // is judged wrong like any other wrong position.
         for (int m = 0; m < 2; m++)
         {
            switch (picks[m])
            {
               case 1: answer1 = "a)";
                  break;
               case 2: answer2 = "b)";
                  break;
               case 3: answer3 = "c)";
                  break;
               case 4: answer4 = "d)";
                  break;
            }
            
            
         }
       
         fiftyFiftyUsed = true;
         panel.repaint();
      }
		
      
   }  
//*****************************************************************************
// Method Name: switchQuestion
// 
// Purpose: Allow a user to switch question
//
// Algorithm: IF the lifeline was not used, it will randomly generate a new 
//            question but it will not allow the new question to be the same
//            as the previous one.
//            It will then set the boolean switchQuestionUsed equal to true
//
//*****************************************************************************
   public static void switchQuestion ()
   {
      String previousQuestion = "";
      if (!switchQuestionUsed)
      {
         // The new question may come from any of the level's slots, so redrawing until the text
         // differs stops the same question coming back. getQuestion also reshuffles the answers
         // and overwrites any fiftyFifty blanks.
         previousQuestion = question;
         getQuestion();
         while (question.equals(previousQuestion))
            getQuestion();
			
         switchQuestionUsed = true;
         panel.repaint();
      }

   }

//*************************************************************
// Method Name: doubleDip
// 
// Purpose: Allow a user to guess two letters
//
// Algorithm:  IF statements that check if this is the first
//             time the user has used doubleDip.
//             If it is, get an answer. 
//
//             ELSE IF its the second time, get another answer. IF one of
//             the two answers is correct, show the result screen
//             based on the correct answer: Correct/Incorrect
//
//*************************************************************   
   public static void doubleDip ()
   {
      // Runs three times per use: first from key 3 with doubleDipCounter at 0 to enter double-dip
      // mode, then after each of the two letter keys, once keyTyped has incremented the counter
      // and set answer.
      if (!doubleDipUsed)
      {
         inDoubleDip = true;
		
         // repaint only queues a paint, so the text shown is whatever infoMessage holds when
         // painting runs; the assignments below for counts 1 and 2 override this one.
         infoMessage = "DOUBLE DIP! select your first answer";
         panel.repaint();
         if (doubleDipCounter == 1)
         {
            infoMessage = "DOUBLE DIP! select your second answer";
            panel.repaint();
            doubleDipAnswers[0] = answer;
            
         }
      
         else if (doubleDipCounter == 2)
         {
            panel.repaint();
            doubleDipAnswers[1] = answer;
            infoMessage = "";
            
            // The question counts as correct if either pick matches. This path calls result
            // directly, so even above level 5 there is no final-answer prompt.
            if (!checkAnswer(doubleDipAnswers[0]) && 
                  !checkAnswer(doubleDipAnswers[1]))
            {
               inDoubleDip = false;
               doubleDipUsed = true;
               result (false);
		
            }
            
            else
            {
               inDoubleDip = false;
               doubleDipUsed = true;
               result (true);
            }
         }
      
      }
      
   }		
//*************************************************************
// Method Name: result
// 
// Purpose: Sets the data structures necessary to properly 
//          display the outcome of the user's answer
// 
// Algorithm:  1) sets the corresponding game stages
//             
//
//*************************************************************
   public static void result (boolean correct) 
   {
      if (correct)
      {
         // Clearing level 15 records the player's name, and the next key returns to the menu.
         if (level == 15)
         {
            playStage = WINNER;						
            playOutput =  correctLetter + ") is CORRECT!  " +
                  "Ladies and Gentlemen, " +
                  "meet our new millionaire, "+ playerName + "!!!";
            
            addMillionaire();
				
            goBackToMenu = true;
            panel.repaint();
         }
			
         else
         {
            playStage = CORRECT;
            
            // Takes the prize for the level just answered, before level is increased: a correct
            // answer at level 3 banks $300 and moves on to level 4.
            bank = levelPrize();
            
            
            playOutput = correctLetter + ") is Correct!  Your " +
                  "bank now has $" + bank;
            panel.repaint();
            level ++;
				
            
				

            // The next key then calls askQuestion or askLeaveEarly, depending on the new level.
            goToAskQuestion = true;
         }
			
      }
      else
      {
         playStage = INCORRECT;
         // Sets the guaranteed amount. A miss at levels 1 to 5 leaves $0, at 6 to 10 it leaves
         // $1000 (the level 5 prize), and at 11 to 15 it leaves $32000 (the level 10 prize).
         // Missing question 8, for example, leaves $1000.
         if (level <= 5)
            bank = 0;
         else if (level <= 10)
            bank = 1000;
         else if (level <= 15)
            bank = 32000;
         playOutput = "Sorry " + playerName + ", you were incorrect. " +
               "You leave with $" +
               bank;
         // Read before level is reset. fiftyFifty never blanks the correct choice, so this string
         // always holds the full answer.
         switch (correctAnswer)
         {
            case 1 : whatIsCorrectAnswer = answer1;
               break;
            case 2 : whatIsCorrectAnswer = answer2;
               break;
            case 3 : whatIsCorrectAnswer = answer3;
               break;
            case 4 : whatIsCorrectAnswer = answer4;
               break;
         }
         level = 1;
         panel.repaint();
         goBackToMenu = true;
      }
   }

//*************************************************************
//
// Method Name: levelPrize
// 
// Purpose: Returns the prize amount for the current level
// 
// Algorithm: Uses switch method to pick the
//            prize amount based on how far the user has
//            gotten
//
//*************************************************************
   public static int levelPrize ()
   {
      // Maps level 1 to 15 to its prize; any other level returns -1.
      switch (level)
      {
         case 1 : return 100;
		 
         case 2 : return 200;
		 	         
         case 3 : return 300;
		 	        
         case 4 : return 500;
		 	        
         case 5 : return 1000;	
		 	     
         case 6 : return 2000;
		 	   
         case 7 : return 4000;
		 
         case 8 : return 8000; 
		 
         case 9 : return 16000;	 
		 
         case 10 : return 32000;
		
         case 11 : return 64000;	 
		
         case 12 : return 125000;
		
         case 13 : return 250000;
		
         case 14 : return 500000;
		 
         case 15 : return 1000000;
		    
      }
      return -1;
   }

//*************************************************************
//
// Method Name: checkIfFinal
// 
// Purpose: when the level is higher than 5, user can guess
//          to be sure its their final guess
// 
// Algorithm:  1) sets the corresponding game stages
//             
//
//*************************************************************
   public static void checkIfFinal (int answer)
   {
      // letter starts as '!' and keeps that value if the position is outside 1 to 4.
      char letter = '!';
      
      // At levels 1 to 5 the answer is judged at once; above level 5 it waits for y or n.
      if (level > 5)
      {
         switch (answer)
         {
            case 1 : letter = 'A';
               break;
            case 2 : letter = 'B';
               break;
            case 3 : letter = 'C';
               break;
            case 4 : letter = 'D';
               break;
         } 
         inCheckFinal = true;
         // The parameter hides the static field, so the class name is needed to store the choice
         // for the y key.
         Millionaire.answer = answer;
         infoMessage = "Is " + letter + ") your final answer? " +
               "Press 'y' for yes. Press 'n' for No.";
         panel.repaint();
      }
      else
         result (checkAnswer(answer));
      
   }

//*************************************************************
//
// Method Name: askLeaveEarly
// 
// Purpose: asks whether the user wants to leave with the
//          current bank
// 
// Algorithm:  1) gets a another question
//             2) prints instructions
//
//*************************************************************
   public static void askLeaveEarly()
   {
      inAskLeave = true;
      playStage = ASK_LEAVE;
      // Loads the next question now so its text shows while the player decides. Pressing 5 then
      // reveals its answers without drawing a new question.
      getQuestion();
      infoMessage = "Do you want to leave with your current bank? Press 4 " +
            "to leave. Press 5 to continue.";
      panel.repaint();
   }

//*************************************************************
//
// Method Name: leaveEarly
// 
// Purpose: prints out the screen for when a user leaves early
// 
// Algorithm:  1) sets the corresponding game stages
//             2) prints how much money they have
//
//*************************************************************
   public static void leaveEarly ()
   {
      // Leaving is allowed only above level 5. The amount taken is the prize of the last cleared
      // level; at level 6, for example, that is $1000.
      if (level > 5)
      {
         playStage = LEAVE;
         // Leaving also ends a double dip and clears its prompt, so that the next key reaches the
         // goBackToMenu branch.
         inDoubleDip = false;
         infoMessage = "";
         playOutput  = "You leave with $" + bank + " dollars!";
         // The leave screen shows no prompt; the next key goes through goBackToMenu to the menu.
         goBackToMenu = true;
         panel.repaint();
      }

   }

//*************************************************************
//
// Method Name: loadMillionaires
// 
// Purpose: loads in the millionares from the millionaires.txt
//          file. 
//
// Algorithm:  1) counts the lines in millionaires.txt
//             2) makes a String array equal to the names in millionaires
//
//*************************************************************
   public static void loadMillionaires ()
   {
      
      String line = " ";
      int count = 0;

      try
      {
         BufferedReader reader = new BufferedReader(new 
               InputStreamReader(
               Millionaire.class.getResourceAsStream("millionaires.txt")));
      
      
         // The first pass counts lines, then reset rewinds to the mark for a second pass. The
         // mark's read-ahead limit of Short.MAX_VALUE characters caps the file size; a longer file
         // makes reset throw, which sends control to the catch block.
         reader.mark (Short.MAX_VALUE);
         while ( (line = reader.readLine()) != null)
            count++;
      
         reader.reset();	
      
         for (int o = 0; o <count; o++)
         {				
            line = reader.readLine();
            // More than 50 lines overrun the array and end in the catch block. Slots past count
            // that were filled by an earlier load are not cleared.
            millionaires [o] = line;
				
         }
      	
         reader.close();
      }
      catch( Exception ex )
      {
         ex.printStackTrace();
         System. out. println ("File Input Error millionaires");
      }
      
   }

//
// adds your name to the millionaires.txt file 
//   
   public static void addMillionaire ()
   {
      
      // Rereads the list so the new name goes after the names already stored; if all 50 slots are
      // full, the name is not added.
      loadMillionaires();
      
      for (int i = 0; i < millionaires.length; i++)
      {
         if (millionaires[i] == null)
         {
            millionaires[i] = playerName;
            break;
         }
      }
  
      
      try
      { 
         // Truncates and rewrites the millionaires.txt resource file, the one that
         // loadMillionaires reads, so the new name shows in the hall of fame.
         BufferedWriter writer = new BufferedWriter (new FileWriter(new File(
               Millionaire.class.getResource("millionaires.txt").toURI())));
      
         
         // Rewrites the whole list, one name per line, stopping at the first null.
         for (int i = 0; i < millionaires.length; i++)
         {
            if (millionaires[i] == null)
               break;
            writer.write (millionaires[i]);
            writer.newLine ();       
         }
			
         writer.close ();
      }
      catch( Exception ex )
      {
         // A failed write only prints this message; the win has already been shown and the game
         // goes on.
         System. out. println ("File Output Error");
      }   
   }
}
